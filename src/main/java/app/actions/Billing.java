package app.actions;

/**
 * The purchases of Pro.
 */
public final class Billing implements Animator {
}
