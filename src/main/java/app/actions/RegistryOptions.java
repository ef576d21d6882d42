package app.actions;

import kotlin.Unit;

/**
 * The options that ServiceRegistry gives its definitions; kind selects which. They leave the
 * definition as it is.
 */
public final class RegistryOptions implements Callback {
    public final int kind;

    public RegistryOptions(int kind) {
        this.kind = kind;
    }

    /**
     * Always returns Unit and leaves the definition untouched, whatever kind is.
     */
    @Override
    public final Object invoke(Object definition) {
        return Unit.INSTANCE;
    }
}
