package app.actions;

/**
 * The messages section.
 */
public final class SmsQuestion {
    public final Clock clock;
    public final Device device;

    /**
     * Stores the clock and device as given; nothing is read from them here.
     */
    public SmsQuestion(Clock clock, Device device) {
        this.clock = clock;
        this.device = device;
    }
}
