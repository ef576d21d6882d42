package app.actions;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

/**
 * Starts the messaging service with an incoming message and returns the start's result code;
 * kind is the number its owner gives it.
 */
public final class StartServiceCall implements Callable<Integer> {
    public final int kind;
    public final Context context;
    public final Intent intent;

    public StartServiceCall(int kind, Context context, Intent intent) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Integer call() {
        // Runs on whichever thread calls call(); kind plays no part in the start.
        return ServiceStarter.getInstance().startMessagingService(this.context, this.intent);
    }
}
