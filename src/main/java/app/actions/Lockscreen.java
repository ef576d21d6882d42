package app.actions;

/**
 * The lock screen settings.
 */
public final class Lockscreen {
}
