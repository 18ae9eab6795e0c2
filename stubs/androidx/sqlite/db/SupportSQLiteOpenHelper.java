package androidx.sqlite.db;

import android.content.Context;

/** Stand-in for AndroidX's SupportSQLiteOpenHelper, its Configuration, its open Callback and its Factory. */
public interface SupportSQLiteOpenHelper {

    /** Opens the database on first use, running the callback's create, version change and open steps. */
    SupportSQLiteDatabase getWritableDatabase();

    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        public Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public abstract void onOpen(SupportSQLiteDatabase db);
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
