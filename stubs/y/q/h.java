package y.q;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** Stand-in for Room's shrunk database builder: a() builds the generated class, the database class's name plus _Impl. */
public final class h<T extends RoomDatabase> {
    private final Context context;
    private final Class<T> databaseClass;
    private final String name;

    public h(Context context, Class<T> databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    public T a() {
        T database;
        try {
            database = databaseClass.cast(Class.forName(databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + databaseClass.getName() + "_Impl", e);
        }
        database.init(new DatabaseConfiguration(new FrameworkSQLiteOpenHelperFactory(), context, name));
        return database;
    }
}
