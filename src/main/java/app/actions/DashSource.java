package app.actions;

/**
 * A DASH stream of a media item and what it is read with.
 */
public final class DashSource implements PlayableSource {
    public final MediaEntry item;
    public final DataSourceFactory dataSourceFactory;
    public final Parser parser;
    public final ChunkSourceFactory chunkSourceFactory;
    public final LoaderFactory loaderFactory;
    public final ErrorPolicy errorPolicy;
    /**
     * Milliseconds, while minStartPositionUs is in microseconds; mixing them is off by a factor of
     * 1000.
     */
    public final long fallbackOffsetMs;
    public final long minStartPositionUs;

    public DashSource(MediaEntry item, DataSourceFactory dataSourceFactory, Parser parser,
            ChunkSourceFactory chunkSourceFactory, LoaderFactory loaderFactory, ErrorPolicy errorPolicy,
            long fallbackOffsetMs, long minStartPositionUs) {
        this.item = item;
        this.dataSourceFactory = dataSourceFactory;
        this.parser = parser;
        this.chunkSourceFactory = chunkSourceFactory;
        this.loaderFactory = loaderFactory;
        this.errorPolicy = errorPolicy;
        this.fallbackOffsetMs = fallbackOffsetMs;
        this.minStartPositionUs = minStartPositionUs;
    }

    @Override
    public long getDurationUs() {
        // Taken from the media item, in microseconds, not measured from the stream.
        return item.durationUs;
    }
}
