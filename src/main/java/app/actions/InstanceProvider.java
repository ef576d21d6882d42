package app.actions;

/**
 * The definition of an instance that exists already: it returns that instance.
 */
public final class InstanceProvider implements SuspendFunction {
    public final int kind;
    public final Object instance;

    public InstanceProvider(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Every call returns the same object; kind, scope and parameters are not read.
        return this.instance;
    }
}
