/*
 * Syncs the manager with the controller when the controller's time falls inside TimelineManager's
 * shared range, then passes the new start and end to every listener.
 */
package app.actions

suspend fun updateTimelineRange(controller: TimelineController, manager: TimelineManager, start: Long, end: Long) {
    val range = TimelineManager.range
    val time = controller.time
    if (range.start <= time && time <= range.end) {
        manager.sync(controller)
    }
    val listeners = manager.listenerGroup.listeners
    if (listeners.isNotEmpty()) {
        // notified from last to first
        for (i in listeners.size - 1 downTo 0) {
            listeners[i].onRangeChanged(2, start, end)
        }
    }
}
