package app.actions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.registry.ScopeRegistry;

/**
 * One definition of a module: the type it is found under, an optional qualifier, the function
 * that makes the instance from a Scope, and kind, Koin's Kind ordinal plus one (1 single,
 * 2 factory, 3 scoped). Options add secondary types the instance is also found under.
 */
public final class ServiceDefinition {
    public final KClass primaryType;
    public final ScopeQualifier qualifier;
    public final Function2 definition;
    public final int kind;
    /**
     * Starts empty; toBeanDefinition copies it, so types added later do not reach a definition
     * already made.
     */
    public List secondaryTypes = new ArrayList();
    public boolean eager;

    public ServiceDefinition(KClass primaryType, ScopeQualifier qualifier, Function2 definition, int kind) {
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }

    /**
     * The Koin definition, which hands Koin's scope to the function.
     */
    public final BeanDefinition toBeanDefinition() {
        // Always under the root scope's qualifier. kind is one-based, so kind 1 maps to
        // Kind.values()[0]; a kind of 0 or above the Kind count throws
        // ArrayIndexOutOfBoundsException.
        return new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), this.primaryType, this.qualifier,
                this.definition,
                Kind.values()[this.kind - 1], new ArrayList(this.secondaryTypes));
    }
}
