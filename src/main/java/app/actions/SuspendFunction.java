package app.actions;

import kotlin.jvm.functions.Function2;

/**
 * A suspend function of one receiver: invoke takes the receiver and the continuation. It is
 * Kotlin's Function2, so coroutine builders and dependency definitions take it as it is.
 */
public interface SuspendFunction extends Function2<Object, Object, Object> {
}
