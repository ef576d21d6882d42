package app.actions;

/**
 * The text classifier below API 26, one for the app, holding only the application context.
 */
public final class CompatTextClassifier extends TextClassifierCompat {
    /**
     * Null until assigned elsewhere; this class never sets it.
     */
    public static CompatTextClassifier instance;
    public final ContextProvider context;

    public CompatTextClassifier(ContextProvider context) {
        this.context = context;
    }
}
