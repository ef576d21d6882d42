package app.actions;

/**
 * The media data a load is for: data kind, track index, format source, selection flags and tag,
 * and its start and end times in ms.
 */
public final class Sample {
    public final int kind;
    public final int index;
    public final Object source;
    public final int flags;
    public final Object tag;
    /**
     * The times are doubles, so they can hold fractions of a millisecond.
     */
    public final double timeA;
    public final double timeB;

    public Sample(int kind, int index, Object source, int flags, Object tag, double timeA, double timeB) {
        this.kind = kind;
        this.index = index;
        this.source = source;
        this.flags = flags;
        this.tag = tag;
        this.timeA = timeA;
        this.timeB = timeB;
    }
}
