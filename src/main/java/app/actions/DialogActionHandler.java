/*
 * Handles the notification-dots dialog buttons, with one handler per actionId. invoke builds a
 * fresh handler for the same host and runs invokeSuspend on it at once. invokeSuspend then picks a
 * branch: it turns dots off, sets an onboarding flag and logs; or it logs a neutral event; or it
 * dismisses the dialog. Each branch returns Unit.
 */
package app.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class DialogActionHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int actionId;
    public final NotificationDotsDialog host;

    public DialogActionHandler(NotificationDotsDialog host, Continuation continuation, int actionId) {
        // Arity 3 matches Function3, and the continuation is handed to the SuspendLambda base.
        super(3, continuation);
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // actionId picks the branch: 0 is the negative answer, 1 is neutral, and 2 or any other
        // value dismisses the host.
        switch (this.actionId) {
            case 0:
                // Each branch makes this check before any of its side effects.
                ResultChecks.throwOnFailure(result);
                NotificationDotsDialog dialog = this.host;
                Network network = dialog.network;
                Hotseat hotseat = dialog.hotseat;
                // Negative answer: turn notification dots off
                Dispatcher.putBoolean(((PreferenceHolder) network).preferences, "dralalio.launcher.key.NOTIFICATION_DOTS", false);
                ((OnboardingManager) hotseat).setFlag(true, 16L);
                Dispatcher.logEvent(dialog.analytics, "notif_dialog_negative");
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(result);
                Dispatcher.logEvent(this.host.analytics, "notif_dialog_neutral");
                return Unit.INSTANCE;
            case 2:
                ResultChecks.throwOnFailure(result);
                this.host.dismiss();
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(result);
                this.host.dismiss();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object source, Object clicked, Object completion) {
        DialogActionSource handle = (DialogActionSource) source;
        View view = (View) clicked;
        Continuation continuation = (Continuation) completion;
        switch (this.actionId) {
            case 0:
                // A new handler bound to the caller's continuation is created for each call,
                // instead of reusing this one, and run immediately with Unit as its result.
                new DialogActionHandler(this.host, continuation, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                new DialogActionHandler(this.host, continuation, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                new DialogActionHandler(this.host, continuation, 2).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any id other than 0, 1 or 2 becomes 3, which the default branch handles the same
                // way as 2.
                new DialogActionHandler(this.host, continuation, 3).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
