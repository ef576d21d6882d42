package app.actions;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.java.KoinJavaComponent;

/**
 * Opens the screen whose action it is given; kind 0 is the only kind.
 */
public final class AccountScreenAction implements Callback {
    public final AddAccountScreen screen;
    public final int kind;

    public AccountScreenAction(AddAccountScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object action) {
        // The context comes from the container's root scope and need not be an activity.
        Context context = (Context) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The action string is used as the intent action, as with AddAccountScreen.id. NEW_TASK is
        // needed because starting an activity from a non-activity context fails without it.
        context.startActivity(new Intent((String) action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
