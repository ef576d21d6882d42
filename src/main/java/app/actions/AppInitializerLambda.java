package app.actions;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * The lazy values of AppInitializer; kind selects which (5, the initial setup).
 */
public final class AppInitializerLambda implements Producer {
    public final AppInitializer initializer;
    public final int kind;

    public AppInitializerLambda(AppInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The container is looked up on every call, not kept.
        Scope container = this.initializer.getKoin().getScopeRegistry().getRootScope();
        switch (this.kind) {
            case 5:
                // Each call builds a new InitialSetup from the container's SharedPreferences.
                return new InitialSetup((SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            default:
                // Only kind 5 is served; every other kind throws.
                throw new IllegalArgumentException("No value of kind " + this.kind);
        }
    }
}
