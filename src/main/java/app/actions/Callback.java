package app.actions;

import kotlin.jvm.functions.Function1;

/**
 * A function object of one argument; it is Kotlin's Function1, so Kotlin code and libraries can
 * call it too.
 */
public interface Callback extends Function1<Object, Object> {
}
