package app.actions;

import java.util.LinkedHashSet;

/**
 * The names of the event fields the app knows, in the order they were registered.
 */
public abstract class EventRegistry {
    public static final LinkedHashSet<String> names = new LinkedHashSet<>();

    public static String register(String name) {
        // A name registered twice keeps its first position. The name is returned so it can be
        // assigned in one step.
        names.add(name);
        return name;
    }
}
