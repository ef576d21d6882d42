package app.actions;

import android.os.Trace;

import com.google.firebase.components.ComponentContainer;

/**
 * Makes a named component's instance through the component's own factory, inside a trace section
 * of its name; kind 0 is the only kind.
 */
public final class ComponentFactory implements Resolver {
    public final int kind;
    public final String name;
    public final Component component;

    public ComponentFactory(int kind, String name, Component component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }

    @Override
    public final Object resolve(ComponentContainer container) {
        // Trace sections nest per thread; ending in finally closes this one even when the factory
        // throws, so the stack stays balanced.
        Trace.beginSection(this.name);
        try {
            return this.component.factory.resolve(container);
        } finally {
            Trace.endSection();
        }
    }
}
