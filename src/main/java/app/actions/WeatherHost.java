package app.actions;

/**
 * The weather card: the fixed location the user typed for it, if any.
 */
public final class WeatherHost {
    /**
     * Null while the user has typed no location.
     */
    public String location;
}
