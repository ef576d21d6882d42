package app.actions;

/**
 * Makes the sources of a DASH stream's chunks.
 */
public interface ChunkSourceFactory {
}
