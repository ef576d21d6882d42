/*
 * Sends each collected value, tagged with this collector's index, into a shared channel.
 */
package app.actions

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class SuspendMapper<T>(
    private val upstream: SendChannel<IndexedValue<T>>,
    private val index: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.send(IndexedValue(index, value))
        // Yielding lets other coroutines run between emissions.
        yield()
    }
}
