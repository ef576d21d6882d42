/*
 * Holds one shared Path in a static AtomicReference. getPath returns the current value, which is
 * null until something sets it.
 */
package app.actions;

import android.graphics.Path;

import java.util.concurrent.atomic.AtomicReference;

public final class PathCache {
    public static final PathCache instance = new PathCache();
    public static final AtomicReference<Path> cachedPath = new AtomicReference<>();

    public static Path getPath() {
        return cachedPath.get();
    }
}
