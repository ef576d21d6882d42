package app.actions;

import kotlin.jvm.functions.Function2;

/**
 * A function object of two arguments, such as a dialog button's (dialog, view) handler; it is
 * Kotlin's Function2.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
