package app.actions;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Bundle;

import dralalio.launcher.widget.WidgetCreationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Creates app widgets through the platform's widget manager.
 */
public final class WidgetCreator {
    public final AppWidgetManager manager;

    public WidgetCreator(AppWidgetManager manager) {
        this.manager = manager;
    }

    /**
     * Allocates a widget id in the host and binds the provider's widget to it with the options,
     * in context (these are calls to the system); with listen the host then starts listening, so
     * the widget's updates arrive. Gives the id. A missing provider, or one the launcher may not
     * bind, raises WidgetCreationException and the id is given back. A frame that resumes this
     * call passes placeholders for the arguments.
     */
    public final Object createWidget(AppWidgetHost host, ComponentName provider, Bundle options, boolean listen, CoroutineContext context, Continuation completion) {
        WidgetCreationContinuation frame;
        // Only a frame of this class with the sign bit set is a resumption; otherwise a fresh
        // frame is made.
        if (completion instanceof WidgetCreationContinuation && (((WidgetCreationContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WidgetCreationContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WidgetCreationContinuation(this, completion);
        }
        // Rethrows a failure carried by the frame, on a fresh start or a resumption.
        ResultChecks.throwOnFailure(frame.result);
        switch (frame.label) {
            case 0:
                // Set before the work runs, so a resumption lands in case 1.
                frame.label = 1;
                return CoroutineHelper.runOn(context, (scope, continuation) -> {
                    int widgetId = host.allocateAppWidgetId();
                    try {
                        // bindAppWidgetIdIfAllowed gives false when the launcher may not bind; a
                        // null info means nothing ended up bound to the id.
                        if (this.manager.bindAppWidgetIdIfAllowed(widgetId, provider, options) && this.manager.getAppWidgetInfo(widgetId) != null) {
                            if (listen) {
                                // Listening starts only after a successful bind.
                                host.startListening();
                            }
                            return widgetId;
                        }
                    } catch (IllegalArgumentException e) {
                        // The platform's answer for a component that is no widget provider.
                    }
                    // A false bind or an IllegalArgumentException ends here, freeing the allocated
                    // id before throwing.
                    host.deleteAppWidgetId(widgetId);
                    throw new WidgetCreationException("Cannot bind a widget of " + provider);
                }, frame);
            case 1:
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
