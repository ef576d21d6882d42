package app.actions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of a timeline's range.
 */
public final class ListenerGroup {
    /**
     * The list is copy-on-write, so listeners can be added or removed while another thread walks
     * it.
     */
    public final List<RangeListener> listeners = new CopyOnWriteArrayList<>();
}
