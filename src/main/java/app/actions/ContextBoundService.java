package app.actions;

import android.content.Context;

/**
 * A service that works with the application context and one dependency.
 */
public final class ContextBoundService {
    public final Context context;
    public final ServiceDependency dependency;

    /**
     * Stores the context as passed; nothing here swaps in the application context.
     */
    public ContextBoundService(Context context, ServiceDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
