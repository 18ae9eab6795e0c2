package y.q;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in for Room's shrunk RoomDatabase: the generated subclass supplies the open helper and the tracker. */
public abstract class RoomDatabase {
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;

    public abstract SupportSQLiteOpenHelper a(DatabaseConfiguration configuration);

    public abstract InvalidationTracker c();

    public void init(DatabaseConfiguration configuration) {
        openHelper = a(configuration);
        invalidationTracker = c();
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }
}
