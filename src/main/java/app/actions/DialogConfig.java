package app.actions;

/**
 * How a colour dialog is set up: how many colours it offers.
 */
public final class DialogConfig {
    public final int size;

    /**
     * size is kept as given, with no range checked here.
     */
    public DialogConfig(int size) {
        this.size = size;
    }
}
