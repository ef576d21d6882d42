package app.actions;

/**
 * The purchases of Pro. It stands in for the store's billing: it answers unpaid unless paid is set.
 */
public final class Billing implements Animator {
    public boolean paid;
}
