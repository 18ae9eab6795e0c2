package y.s.a;

/** Stand-in for AndroidX's shrunk SupportSQLiteDatabase; FrameworkSQLiteDatabase holds the real database. */
public interface SupportSQLiteDatabase {
}
