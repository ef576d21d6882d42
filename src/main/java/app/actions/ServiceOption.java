package app.actions;

/**
 * A value the messaging service is started with.
 */
public final class ServiceOption {
    public final String value;

    /**
     * value becomes an intent extra when the messaging service is started.
     */
    public ServiceOption(String value) {
        this.value = value;
    }
}
