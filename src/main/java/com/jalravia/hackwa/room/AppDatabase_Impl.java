package com.jalravia.hackwa.room;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.SessionDao;
import app.data.SubscriptionPhoneDao;

/**
 * Room-generated implementation. The create SQL, the identity hash and the checks in
 * validateMigration must all describe the same schema, or opening fails.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile SessionDao sessionDaoImpl;

    public volatile SubscriptionPhoneDao phoneDaoImpl;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version Room compares with the stored one to choose between create
        // and migration. The first hash after the delegate must equal the one written into
        // room_master_table below.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Runs on a fresh database. It creates both tables and their indices, then stores the
            // identity hash in Room's fixed row 42 so later opens can detect a schema change.
            // Deleting a subscriptionphone row cascades to its sessions. The unique index on start
            // means two sessions can never share a start value.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `phone_id` INTEGER NOT NULL, `start` INTEGER NOT NULL, `finish` INTEGER NOT NULL, FOREIGN KEY(`phone_id`) REFERENCES `subscriptionphone`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE UNIQUE INDEX `index_session_start` ON `session` (`start`)");
                _db.execSQL("CREATE  INDEX `index_session_phone_id` ON `session` (`phone_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `subscriptionphone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `phone_num` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_valid` INTEGER, `avatar_id` INTEGER, `notifications_on` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX `index_subscriptionphone_phone_num` ON `subscriptionphone` (`phone_num`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e9febd7439b647d18fdca0e911762ffa\")");
            }

            // Drops only the two entity tables. room_master_table is left in place.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `session`");
                _db.execSQL("DROP TABLE IF EXISTS `subscriptionphone`");
            }

            // Compares the live schema with the expected columns, foreign keys and indices after
            // opening. Any difference, such as changed nullability or a missing index, throws
            // IllegalStateException instead of letting the app run against another layout.
            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(4);
                // The boolean is NOT NULL and the number is the column's place in the primary key:
                // 1 for id, 0 otherwise. id is nullable here because its create SQL has no NOT
                // NULL.
                _columnsSession.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsSession.put("phone_id", new TableInfo.Column("phone_id", "INTEGER", true, 0));
                _columnsSession.put("start", new TableInfo.Column("start", "INTEGER", true, 0));
                _columnsSession.put("finish", new TableInfo.Column("finish", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(1);
                // Arguments are the referenced table, then on-delete, on-update, local columns and
                // referenced columns. They must mirror the FOREIGN KEY clause in the create SQL.
                _foreignKeysSession.add(new TableInfo.ForeignKey("subscriptionphone", "CASCADE", "NO ACTION", Arrays.asList("phone_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(2);
                _indicesSession.add(new TableInfo.Index("index_session_start", true, Arrays.asList("start")));
                _indicesSession.add(new TableInfo.Index("index_session_phone_id", false, Arrays.asList("phone_id")));
                final TableInfo _infoSession = new TableInfo("session", _columnsSession, _foreignKeysSession, _indicesSession);
                final TableInfo _existingSession = TableInfo.read(_db, "session");
                if (! _infoSession.equals(_existingSession)) {
                    throw new IllegalStateException("Migration didn't properly handle session(com.jalravia.hackwa.room.Session).\n"
                            + " Expected:\n" + _infoSession + "\n"
                            + " Found:\n" + _existingSession);
                }
                final HashMap<String, TableInfo.Column> _columnsSubscriptionphone = new HashMap<String, TableInfo.Column>(6);
                _columnsSubscriptionphone.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsSubscriptionphone.put("phone_num", new TableInfo.Column("phone_num", "INTEGER", true, 0));
                _columnsSubscriptionphone.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                // is_valid and avatar_id stay nullable, matching their columns without NOT NULL.
                _columnsSubscriptionphone.put("is_valid", new TableInfo.Column("is_valid", "INTEGER", false, 0));
                _columnsSubscriptionphone.put("avatar_id", new TableInfo.Column("avatar_id", "INTEGER", false, 0));
                _columnsSubscriptionphone.put("notifications_on", new TableInfo.Column("notifications_on", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionphone = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSubscriptionphone = new HashSet<TableInfo.Index>(1);
                _indicesSubscriptionphone.add(new TableInfo.Index("index_subscriptionphone_phone_num", true, Arrays.asList("phone_num")));
                final TableInfo _infoSubscriptionphone = new TableInfo("subscriptionphone", _columnsSubscriptionphone, _foreignKeysSubscriptionphone, _indicesSubscriptionphone);
                final TableInfo _existingSubscriptionphone = TableInfo.read(_db, "subscriptionphone");
                if (! _infoSubscriptionphone.equals(_existingSubscriptionphone)) {
                    throw new IllegalStateException("Migration didn't properly handle subscriptionphone(com.jalravia.hackwa.room.SubscriptionPhone).\n"
                            + " Expected:\n" + _infoSubscriptionphone + "\n"
                            + " Found:\n" + _existingSubscriptionphone);
                }
            }
        }, "e9febd7439b647d18fdca0e911762ffa", "94948ad7e1ef68bfaee92427b3149416");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context is rejected before the SQLite helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Only tables listed here notify observers of changes. A table added to the schema must be
     * added here too.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "session", "subscriptionphone");
    }

    /**
     * Lazy, double-checked creation. The volatile field lets the unlocked read see a fully built
     * DAO, and the re-check under the lock keeps it to one instance per database.
     */
    @Override
    public SessionDao sessionDao() {
        if (sessionDaoImpl != null) {
            return sessionDaoImpl;
        } else {
            synchronized(this) {
                if(sessionDaoImpl == null) {
                    sessionDaoImpl = new SessionDao(this);
                }
                return sessionDaoImpl;
            }
        }
    }

    /**
     * Same lazy, locked creation as sessionDao.
     */
    @Override
    public SubscriptionPhoneDao phoneDao() {
        if (phoneDaoImpl != null) {
            return phoneDaoImpl;
        } else {
            synchronized(this) {
                if(phoneDaoImpl == null) {
                    phoneDaoImpl = new SubscriptionPhoneDao(this);
                }
                return phoneDaoImpl;
            }
        }
    }
}
