package app.actions;

/**
 * Sets one option on the service starter and hands the starter back.
 */
public interface OptionStep {
    /**
     * Returns the starter so option calls can be chained.
     */
    ServiceStarter withOptions(ServiceOption option);
}
