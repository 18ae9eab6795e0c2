package androidx.room;

/** Stand-in for Room's InvalidationTracker: the tables whose changes observers may follow. */
public final class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
