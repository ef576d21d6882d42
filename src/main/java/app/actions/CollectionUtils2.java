package app.actions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CollectionUtils2 {
    /**
     * A new list of the collection's elements followed by element.
     */
    public static List plus(Collection collection, Object element) {
        ArrayList list = new ArrayList(collection);
        list.add(element);
        return list;
    }
}
