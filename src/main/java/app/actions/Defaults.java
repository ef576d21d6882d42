package app.actions;

/**
 * Values shared where no other is at hand: the remote configuration, once the item store has made it,
 * and the option keys of image loads.
 */
public abstract class Defaults {
    /**
     * Null until assigned, so readers must allow for that.
     */
    public static RemoteConfig settings;
    /** The option of an image load that fades its image in; it does unless set to false. */
    public static final Key DEFAULT_KEY = Key.of("crossfade");
}
