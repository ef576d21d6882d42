/*
 * Shared singleton whose instances all compare equal and share one hash code.
 */
package app.actions;

public final class SingletonToken extends SingletonBase {

    public static final SingletonToken INSTANCE = new SingletonToken();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof SingletonToken;
    }

    @Override
    public int hashCode() {
        // Uses the class hash, so every equal SingletonToken hashes alike.
        return SingletonToken.class.hashCode();
    }
}
