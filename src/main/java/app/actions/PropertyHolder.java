package app.actions;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class PropertyHolder {
    /**
     * The Kotlin class of a Java class, the key under which dependencies are registered and found.
     */
    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
