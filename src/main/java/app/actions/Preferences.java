package app.actions;

import java.util.ArrayList;

/**
 * The user's choices that several screens read, with the Pro state; Pro stays off, as billing
 * answers unpaid, so its listeners are not told of a change yet.
 */
public final class Preferences implements HostSettings {
    /**
     * Starts as false, which is the off Pro state.
     */
    public final StateEvent settings = new StateEvent(false);
    public final ArrayList<ProStateListener> listeners = new ArrayList<>();

    @Override
    public final StateEvent getSettings() {
        return this.settings;
    }
}
