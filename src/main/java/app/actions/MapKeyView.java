/*
 * Read-only set of a map's keys. Iteration, asList and array copying come from a prebuilt key
 * list, while size and membership come from the map itself, so the list must hold exactly the
 * map's keys for the two to agree.
 */
package app.actions;

public final class MapKeyView extends ImmutableSetBase {
    public final transient ImmutableMap map;
    public final transient ImmutableList keyList;

    @Override
    public UnmodifiableIterator iterator() {
        return keyList.listIterator(0);
    }

    @Override
    public ImmutableList asList() {
        return keyList;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object obj) {
        // Membership is decided by a map lookup returning non-null, not by scanning keyList.
        return map.get(obj) != null;
    }

    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        return keyList.copyIntoArray(offset, dst);
    }

    public MapKeyView(ImmutableMap map, ImmutableList keyList) {
        this.map = map;
        this.keyList = keyList;
    }
}
