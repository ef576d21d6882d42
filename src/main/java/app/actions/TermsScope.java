/*
 * Declares an interface that adds nothing to BaseScope.
 */
package app.actions;

public interface TermsScope extends BaseScope {
}
