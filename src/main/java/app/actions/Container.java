package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * A Koin scope, as the app's definitions see it.
 */
public final class Container {
    public final Scope scope;

    public Container(Scope scope) {
        this.scope = scope;
    }

    /**
     * The instance registered for type, made on first use; it throws when nothing is.
     */
    public final Object resolve(KClass type, Qualifier qualifier, Function0 parameters) {
        return this.scope.get(type, qualifier, parameters);
    }
}
