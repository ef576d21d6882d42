package app.actions;

import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

/**
 * Holds only static helpers; being abstract, it is not instantiated directly.
 */
public abstract class ClassNames {
    /**
     * The class's full name, the first part of its lookup keys.
     */
    public static String fullName(KClass type) {
        return KClassExtKt.getFullName(type);
    }
}
