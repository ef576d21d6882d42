package app.actions;

/**
 * An edit that a settings store runs; kind 3, the only one made, runs the producer.
 */
public final class ApplyCallback implements Callback {
    public final int kind;
    public final Producer edit;

    public ApplyCallback(int kind, Producer edit) {
        this.kind = kind;
        this.edit = edit;
    }

    @Override
    public final Object invoke(Object store) {
        // Runs the edit without the store it is given and returns the producer's result.
        return this.edit.invoke();
    }
}
