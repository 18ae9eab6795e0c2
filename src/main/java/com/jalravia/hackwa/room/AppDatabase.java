package com.jalravia.hackwa.room;

import android.content.Context;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.data.SessionDao;
import app.data.SubscriptionPhoneDao;

/**
 * Room database with the session and subscriptionphone tables. getDatabase hands out one shared
 * instance.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract SessionDao sessionDao();
    public abstract SubscriptionPhoneDao phoneDao();

    public static volatile AppDatabase instance;

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {}

        public final AppDatabase getDatabase(Context context) {
            // Only a caller that finds no stored instance builds one, and the field is checked again
            // under the class's own lock so that two callers never both build it. Once it is set,
            // calls return it without locking.
            if (instance == null) {
                synchronized (AppDatabase.class) {
                    if (instance != null) {
                        return instance;
                    }
                    if ("tracking.db".trim().length() == 0) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    // The application context is used so the shared database does not hold on to
                    // an activity.
                    instance = new RoomDatabase.Builder<>(context.getApplicationContext(), AppDatabase.class, "tracking.db").build();
                }
            }

            AppDatabase appDatabase = instance;
            if (appDatabase == null) {
                throw null;
            }
            return appDatabase;
        }
    }
}
