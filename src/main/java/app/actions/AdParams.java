package app.actions;

/**
 * Where an ad is shown: the ad unit it is loaded for.
 */
public final class AdParams {
    /**
     * Passed to the loader as the unit the ad is requested for.
     */
    public final String unitId;

    public AdParams(String unitId) {
        this.unitId = unitId;
    }
}
