/*
 * Runs one action-menu entry, chosen by the actionType fixed at construction. invoke receives the
 * clicked View, uses the host menu's context, controller and coroutine scope, and returns Unit.
 */
package app.actions;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import dralalio.launcher.themes.ThemesActivity;

import kotlin.Unit;

public final class IntentActionHandler implements Callback
{
    public final ActionMenu host;
    public final int actionType;

    public IntentActionHandler(final ActionMenu host, final int actionType) {
        this.actionType = actionType;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object o) {
        final int actionType = this.actionType;
        // The callback argument must be a View; anything else makes the cast throw
        // ClassCastException.
        final View view = (View)o;
        // Case 0 opens the calendar's insert-event screen, 1 starts a MenuTask in the host's
        // scope, 2 shows panel 4, and every other value opens the theme picker.
        switch (actionType) {
            default: {
                final Intent intent = new Intent(this.host.context, ThemesActivity.class);
                ActivityStarter.start(intent, this.host.context, view);
                // Only the cases that start an activity dismiss the menu. The panel and MenuTask
                // cases leave it open.
                this.host.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                ((ClockQuestion)this.host.controller).showPanel(view, 4);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineHelper.launch(this.host.scope, null, 0, new MenuTask(this.host, null), 3);
                return Unit.INSTANCE;
            }
            case 0: {
                final Intent intent = new Intent("android.intent.action.INSERT");
                intent.setData(CalendarContract.Events.CONTENT_URI);
                ActivityStarter.start(intent, this.host.context, view);
                this.host.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
