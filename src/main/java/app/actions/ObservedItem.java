/*
 * Item with a mutable id, a nullable boxed id and an insertion-ordered tag set.
 */
package app.actions;

import java.util.LinkedHashSet;

public final class ObservedItem {
    public final LinkedHashSet tags;
    public long id;
    public Long boxedId;

    public ObservedItem(final long id) {
        this.id = id;
        this.tags = new LinkedHashSet<>(4);
    }
    
}
