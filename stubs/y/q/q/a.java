package y.q.q;

import java.util.Objects;

/** Stand-in for Room's shrunk TableInfo column: name, declared type, NOT NULL, place in the primary key (0 if none). */
public final class a {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;

    public a(String name, String type, boolean notNull, int primaryKeyPosition) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a)) return false;
        a other = (a) o;
        return name.equals(other.name) && type.equalsIgnoreCase(other.type) && notNull == other.notNull
                && primaryKeyPosition == other.primaryKeyPosition;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type.toUpperCase(), notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + "}";
    }
}
