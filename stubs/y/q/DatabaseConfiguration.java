package y.q;

import android.content.Context;

/** Stand-in for Room's shrunk DatabaseConfiguration: a the open-helper factory, b the context, c the file name. */
public final class DatabaseConfiguration {
    public final Object a;
    public final Context b;
    public final String c;

    public DatabaseConfiguration(Object a, Context b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
