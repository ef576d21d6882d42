package app.actions;

import java.util.ArrayList;

/**
 * A lifecycle and those who observe it.
 */
public final class HostLifecycle {
    /**
     * Observers are untyped. The list starts empty and is a plain, unsynchronized ArrayList.
     */
    public final ArrayList<Object> observers = new ArrayList<>();
}
