/*
 * Lists the two pro plan kinds: lifetime and subscription.
 */
package app.actions;

public enum ProPlanType {
    PRO_LIFETIME,
    PRO_SUBSCRIPTION
}
