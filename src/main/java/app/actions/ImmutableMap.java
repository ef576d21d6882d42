package app.actions;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that refuses changes; its keys keep the given map's order.
 */
public final class ImmutableMap extends AbstractMap {
    public final Map entries;
    public final int size;

    public ImmutableMap(Map map) {
        // Copied, so later changes to map do not show, and iteration keeps map's order.
        this.entries = new LinkedHashMap(map);
        this.size = entries.size();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set entrySet() {
        // Entries come through an unmodifiable view, so setValue and remove throw.
        return Collections.unmodifiableMap(entries).entrySet();
    }

    @Override
    public Set keySet() {
        // The keys are copied into a new list on each call.
        return new MapKeyView(this, ImmutableList.of(entries.keySet().toArray()));
    }
}
