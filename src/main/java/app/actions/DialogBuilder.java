/*
 * Chainable dialog setup: each setter returns a DialogBuilder for further calls.
 */
package app.actions;

public interface DialogBuilder {

    DialogBuilder setTitle(String title);

    DialogBuilder setCancelable(boolean cancelable);

}
