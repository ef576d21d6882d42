package app.actions;

/**
 * Tells the wall-clock time in milliseconds; kind is the number its factory gives it.
 */
public final class WallClock implements Producer {
    public final int kind;

    public WallClock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Long invoke() {
        // This follows the system clock, so it can jump when the clock is changed.
        return System.currentTimeMillis();
    }
}
