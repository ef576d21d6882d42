package app.actions;

import org.koin.core.qualifier.Qualifier;

/**
 * A name that tells two definitions of one type apart, or names a scope.
 */
public final class ScopeQualifier implements Qualifier {
    public final String value;

    public ScopeQualifier(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any Qualifier with the same value, not only to ScopeQualifiers; hashCode uses
        // the value alone to match.
        return other instanceof Qualifier && this.value.equals(((Qualifier) other).getValue());
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
