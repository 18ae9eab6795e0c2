package app.data;

import com.jalravia.hackwa.room.AppDatabase;

/**
 * Reads and writes the subscriptionphone table.
 */
public final class SubscriptionPhoneDao {
    private final AppDatabase database;

    public SubscriptionPhoneDao(AppDatabase database) {
        this.database = database;
    }
}
