package app.actions;

/**
 * The cards that the item store offers.
 */
public enum ItemEvent {
    CHANNEL_VERSION
}
