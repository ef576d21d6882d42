package app.actions;

import android.app.Activity;

import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

/**
 * Where a screen's view models come from.
 */
public abstract class ViewModelScopes {
    /**
     * The Koin scope that supplies the screen's view models: the app's container.
     */
    public static Scope viewModelProvider(Activity activity) {
        // The activity is not read; every screen gets the same root scope.
        return KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
    }
}
