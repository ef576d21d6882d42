package app.actions;

import java.util.Collections;
import java.util.List;

public abstract class EmptyResults {
    /**
     * The shared empty list.
     */
    public static final List NONE = Collections.emptyList();
}
