package app.actions;

import java.util.List;

/**
 * Where a media item is played from: the streams to play, all when empty.
 */
public final class MediaConfig {
    /**
     * The caller's list itself is kept, so later changes to it show here.
     */
    public final List streamKeys;

    public MediaConfig(List streamKeys) {
        this.streamKeys = streamKeys;
    }
}
