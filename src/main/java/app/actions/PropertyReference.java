package app.actions;

import java.lang.reflect.Method;

/**
 * A property of owner, named and with its getter's signature.
 */
public class PropertyReference implements NamedProperty {
    public final Class owner;
    public final String name;
    public final String signature;

    public PropertyReference(Class owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /** The property's value on receiver, read through its getter. */
    public Object get(Object receiver) {
        try {
            // Uses the part of signature before '(', so "getLabel()..." calls getLabel. Only
            // public no-argument getters are found, and a signature without '(' throws.
            return owner.getMethod(signature.substring(0, signature.indexOf('('))).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the property on receiver through its setter. */
    public void set(Object receiver, Object value) {
        // name must be non-empty, or charAt throws. For example, label becomes setLabel.
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            for (Method method : owner.getMethods()) {
                // The first public one-argument method with that name is used. Overloads are not
                // told apart.
                if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                    method.invoke(receiver, value);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No setter " + setter);
    }
}
