package app.actions;

import kotlin.jvm.functions.Function0;

/**
 * A function object of no arguments; it is Kotlin's Function0.
 */
public interface Producer extends Function0<Object> {
}
