package app.actions;

import android.content.Context;

import java.util.List;

/**
 * Something whose values and surroundings can be read.
 */
public interface Observable {
    /**
     * A raw List, so the element type is not declared here.
     */
    List getValues();

    Context getContext();

    TaskExecutor getLoopMode();

    Session getSession();

    ErrorPolicy getMediaSource();

    StateSnapshot getState();
}
