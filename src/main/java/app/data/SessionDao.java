package app.data;

import android.database.Cursor;

import com.jalravia.hackwa.room.AppDatabase;
import com.jalravia.hackwa.room.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the session table.
 */
public final class SessionDao {
    private final AppDatabase database;

    public SessionDao(AppDatabase database) {
        this.database = database;
    }

    /**
     * The sessions of the subscribed contact with this name, earliest start first.
     */
    public List<Session> getSessionsByName(String name) {
        final List<Session> sessions = new ArrayList<>();
        try (Cursor cursor = database.getOpenHelper().getWritableDatabase().query(
                "SELECT `session`.`id`, `phone_id`, `start`, `finish` FROM `session` INNER JOIN `subscriptionphone`"
                        + " ON `session`.`phone_id` = `subscriptionphone`.`id` WHERE `subscriptionphone`.`name` = ? ORDER BY `start`",
                new String[]{name})) {
            while (cursor.moveToNext()) {
                sessions.add(new Session(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getLong(3)));
            }
        }
        return sessions;
    }
}
