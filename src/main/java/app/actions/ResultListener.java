package app.actions;

/**
 * Callback that receives one result object; the shown code places no limits on its type.
 */
public interface ResultListener {
    void onResult(Object result);
}
