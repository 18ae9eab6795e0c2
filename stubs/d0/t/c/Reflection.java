package d0.t.c;

import kotlin.reflect.KClass;

/** Stand-in for Kotlin's shrunk Reflection; hands on to kotlin.jvm.internal.Reflection. */
public final class Reflection {
    public static KClass a(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
