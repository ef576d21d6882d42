package app.actions;

/**
 * Hears that a timeline's range changed.
 */
public interface RangeListener {
    /**
     * start and end bound the new range, and reason tells why it changed.
     */
    void onRangeChanged(int reason, long start, long end);
}
