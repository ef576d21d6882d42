package app.actions;

/**
 * A row of the terms sheet: a click opens url through the listener; kind is the number its
 * owner gives it.
 */
public final class LinkClickListener implements BinaryFunction {
    public final int kind;
    public final String url;
    public final LinkListener listener;

    public LinkClickListener(int kind, String url, LinkListener listener) {
        this.kind = kind;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object source, Object view) {
        // The link opens from the dialog's activity. A source of another type throws
        // ClassCastException.
        this.listener.open(((DialogActionSource) source).activity, this.url);
        return kotlin.Unit.INSTANCE;
    }
}
