package app.actions;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Atomic, so ids stay distinct when several threads take them; the first is 1.
 */
public abstract class IdSequence {
    /** The id the next home item without one of its own takes. */
    public static final AtomicLong nextId = new AtomicLong(1);
}
