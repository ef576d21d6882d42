package app.actions;

/**
 * Values shared where no other is at hand: the remote configuration, once the item store has made it.
 */
public abstract class Defaults {
    public static RemoteConfig settings;
}
