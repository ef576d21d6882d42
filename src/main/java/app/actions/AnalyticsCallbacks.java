/*
 * Joins the screen and activity listener interfaces into one callback type.
 */
package app.actions;

public interface AnalyticsCallbacks extends ScreenListener, ActivityListener {
}
