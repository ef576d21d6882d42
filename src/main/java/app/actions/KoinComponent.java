package app.actions;

/**
 * A class that looks its dependencies up in the started container.
 */
public interface KoinComponent {
    KoinContainer getKoin();
}
