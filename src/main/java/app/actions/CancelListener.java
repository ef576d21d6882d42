package app.actions;

/**
 * A dialog's cancel: it closes the dialog; kind is the number its owner gives it.
 */
public final class CancelListener implements BinaryFunction {
    public final int kind;

    public CancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object source, Object view) {
        ((DialogActionSource) source).close();
        return kotlin.Unit.INSTANCE;
    }
}
