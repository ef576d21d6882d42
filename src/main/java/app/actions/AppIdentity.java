package app.actions;

/**
 * Who the analytics runtime reports for.
 */
public final class AppIdentity {
    /**
     * The id is fixed when the identity is built.
     */
    public final String appId;

    public AppIdentity(String appId) {
        this.appId = appId;
    }

    public final String getAppId() {
        return this.appId;
    }
}
