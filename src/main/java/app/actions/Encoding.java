/*
 * Value type wrapping a non-null name; two instances are equal exactly when their names are equal.
 */
package app.actions;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode use name without null checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Encoding)) {
            return false;
        }

        String otherName = ((Encoding) object).name;
        return name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        // Depends only on name, so encodings that are equal always share a hash code.
        return 1000003 ^ name.hashCode();
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }

}
