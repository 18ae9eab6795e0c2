package androidx.sqlite.db;

import android.database.Cursor;

/** Stand-in for AndroidX's SupportSQLiteDatabase: the statements and queries that Room runs. */
public interface SupportSQLiteDatabase {

    void execSQL(String sql);

    Cursor query(String query, Object[] bindArgs);
}
