package y.q.q;

import java.util.List;
import java.util.Objects;

/** Stand-in for Room's shrunk TableInfo index: name, unique, columns in index order. */
public final class d {
    public final String name;
    public final boolean unique;
    public final List<String> columns;

    public d(String name, boolean unique, List<String> columns) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof d)) return false;
        d other = (d) o;
        return name.equals(other.name) && unique == other.unique && columns.equals(other.columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
    }
}
