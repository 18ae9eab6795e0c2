package d0.t.c;

/** Stand-in for Kotlin's shrunk DefaultConstructorMarker: the unused last argument of a synthetic constructor. */
public final class DefaultConstructorMarker {
}
