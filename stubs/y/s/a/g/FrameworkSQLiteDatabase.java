package y.s.a.g;

import android.database.sqlite.SQLiteDatabase;

import y.s.a.SupportSQLiteDatabase;

/** Stand-in for AndroidX's shrunk FrameworkSQLiteDatabase: d is Android's own database. */
public final class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    public final SQLiteDatabase d;

    public FrameworkSQLiteDatabase(SQLiteDatabase d) {
        this.d = d;
    }
}
