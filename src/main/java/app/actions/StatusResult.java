package app.actions;

/**
 * An integer status code; subclasses keep what produced it.
 */
public class StatusResult {
    public final int status;

    public StatusResult(int status) {
        this.status = status;
    }
}
