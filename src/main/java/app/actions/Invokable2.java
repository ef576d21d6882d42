package app.actions;

import kotlin.jvm.functions.Function4;

/**
 * A function object of four arguments; it is Kotlin's Function4.
 */
public interface Invokable2 extends Function4<Object, Object, Object, Object, Object> {
}
