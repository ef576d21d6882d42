package app.actions;

import java.util.Iterator;

/**
 * An immutable set of one element.
 */
public final class SingleElementSequence extends ImmutableSetBase {
    public final Object element;

    public SingleElementSequence(Object element) {
        this.element = element;
    }

    @Override
    public ImmutableList asList() {
        return ImmutableList.of(element);
    }

    @Override
    public Iterator iterator() {
        return cachedList().listIterator(0);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object obj) {
        // Calls equals on the held element, so element must not be null.
        return element.equals(obj);
    }
}
