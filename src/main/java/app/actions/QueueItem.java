package app.actions;

/**
 * An item queued into a stream; it declares no members.
 */
public final class QueueItem {
}
