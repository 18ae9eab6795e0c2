package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;

/** Stand-in for AndroidX's FrameworkSQLiteDatabase: delegate is Android's own database. */
public final class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    public final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    /** Android's rawQuery binds text alone, so the arguments must be strings. */
    @Override
    public Cursor query(String query, Object[] bindArgs) {
        return delegate.rawQuery(query, bindArgs == null ? null : Arrays.copyOf(bindArgs, bindArgs.length, String[].class));
    }
}
