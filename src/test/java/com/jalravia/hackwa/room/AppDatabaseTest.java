package com.jalravia.hackwa.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetSharedInstance() {
        AppDatabase.instance = null;
    }

    private SQLiteDatabase open() {
        return ((FrameworkSQLiteDatabase) AppDatabase.companion.getDatabase(context).getOpenHelper().getWritableDatabase()).delegate;
    }

    private static List<String> strings(SQLiteDatabase db, String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    /** What the next getDatabase call's first query throws after these changes to a fresh file. */
    private IllegalStateException refusedAfter(String... statements) {
        AppDatabase.instance = null;
        context.deleteDatabase("tracking.db");
        SQLiteDatabase db = open();
        for (String statement : statements) {
            db.execSQL(statement);
        }
        db.close();
        AppDatabase.instance = null;
        return assertThrows(IllegalStateException.class, () -> AppDatabase.companion.getDatabase(context).sessionDao().getSessionsByName("Ann"));
    }

    @Test
    public void aFreshFileGetsBothTablesAndTheIdentityRowInOneSharedDatabase() {
        AppDatabase database = AppDatabase.companion.getDatabase(context);
        assertSame(database, AppDatabase.companion.getDatabase(context));
        assertSame(database.sessionDao(), database.sessionDao());
        assertSame(database.phoneDao(), database.phoneDao());
        assertTrue(database.sessionDao().getSessionsByName("Ann").isEmpty());

        SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath("tracking.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertTrue(strings(file, "SELECT name FROM sqlite_master WHERE type = 'table'").containsAll(List.of("session", "subscriptionphone")));
        assertEquals(List.of("e9febd7439b647d18fdca0e911762ffa"), strings(file, "SELECT identity_hash FROM room_master_table WHERE id = 42"));
        file.close();
    }

    @Test
    public void sessionsByNameAreThatContactsOnlyInStartOrder() {
        SQLiteDatabase db = open();
        db.execSQL("INSERT INTO subscriptionphone (id, phone_num, name, notifications_on) VALUES (?, ?, ?, ?)", new Object[]{1, 100, "Ann", 1});
        db.execSQL("INSERT INTO subscriptionphone (id, phone_num, name, notifications_on) VALUES (?, ?, ?, ?)", new Object[]{2, 200, "Bo", 1});
        for (long[] session : new long[][]{{1, 5000, 6000}, {2, 2000, 3000}, {1, 1000, 1500}}) {
            db.execSQL("INSERT INTO session (phone_id, start, finish) VALUES (?, ?, ?)", new Object[]{session[0], session[1], session[2]});
        }

        List<Session> sessions = AppDatabase.companion.getDatabase(context).sessionDao().getSessionsByName("Ann");
        assertEquals(2, sessions.size());
        assertEquals(1000, sessions.get(0).start);
        assertEquals(1500, sessions.get(0).finish);
        assertEquals(5000, sessions.get(1).start);
        assertEquals(1, sessions.get(1).phoneId);
    }

    @Test
    public void aFileWithAnotherSessionLayoutIsRefused() {
        assertTrue(refusedAfter("DROP INDEX index_session_start").getMessage().contains("session(com.jalravia.hackwa.room.Session)"));
        assertTrue(refusedAfter("DROP TABLE session",
                "CREATE TABLE `session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `phone_id` INTEGER NOT NULL, `start` INTEGER NOT NULL, `finish` INTEGER, FOREIGN KEY(`phone_id`) REFERENCES `subscriptionphone`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE UNIQUE INDEX `index_session_start` ON `session` (`start`)",
                "CREATE INDEX `index_session_phone_id` ON `session` (`phone_id`)").getMessage().contains("session(com.jalravia.hackwa.room.Session)"));
        assertTrue(refusedAfter("DROP TABLE session",
                "CREATE TABLE `session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `phone_id` INTEGER NOT NULL, `start` INTEGER NOT NULL, `finish` INTEGER NOT NULL, FOREIGN KEY(`phone_id`) REFERENCES `subscriptionphone`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                "CREATE UNIQUE INDEX `index_session_start` ON `session` (`start`)",
                "CREATE INDEX `index_session_phone_id` ON `session` (`phone_id`)").getMessage().contains("session(com.jalravia.hackwa.room.Session)"));
    }

    @Test
    public void aFileWithAnotherIdentityHashIsRefused() {
        refusedAfter("UPDATE room_master_table SET identity_hash = 'other' WHERE id = 42");
    }

    @Test
    public void aFileOfAnotherVersionIsMadeAnew() {
        SQLiteDatabase db = open();
        db.execSQL("INSERT INTO subscriptionphone (id, phone_num, name, notifications_on) VALUES (?, ?, ?, ?)", new Object[]{1, 100, "Ann", 1});
        db.execSQL("INSERT INTO session (phone_id, start, finish) VALUES (?, ?, ?)", new Object[]{1, 1000, 2000});
        db.setVersion(2);
        db.close();
        AppDatabase.instance = null;

        assertTrue(AppDatabase.companion.getDatabase(context).sessionDao().getSessionsByName("Ann").isEmpty());
        assertEquals(1, open().getVersion());
    }
}
