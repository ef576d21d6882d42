package app.actions;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * The host of the clock's calendar and alarm entries; their actions run in actionScope.
 */
public final class Host {
    public final Context context;
    public final CoroutineScope actionScope;

    /**
     * actionScope is given, so the entries' actions live only as long as the caller's scope.
     */
    public Host(Context context, CoroutineScope actionScope) {
        this.context = context;
        this.actionScope = actionScope;
    }
}
