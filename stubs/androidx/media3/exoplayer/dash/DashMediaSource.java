package androidx.media3.exoplayer.dash;

import app.actions.ChunkSourceFactory;
import app.actions.DataSourceFactory;
import app.actions.ErrorPolicy;
import app.actions.LoaderFactory;

/**
 * Stand-in for media3's DashMediaSource: here only its Factory, what a DASH media source is made
 * with. The factory's fields are read by the launcher's code.
 */
public final class DashMediaSource {
    public static final class Factory {
        /** Makes the sources the manifest is read from. */
        public final DataSourceFactory manifestDataSourceFactory;
        public final ChunkSourceFactory chunkSourceFactory;
        public final LoaderFactory compositeSequenceableLoaderFactory;
        /** Gives the DRM sessions; the launcher plays no protected media, so it is the factory itself. */
        public final Object drmSessionManagerProvider = this;
        public final ErrorPolicy loadErrorHandlingPolicy;
        /** The live offset in ms used when the manifest gives none. */
        public final long fallbackTargetLiveOffsetMs = 30000;
        /** The earliest live start position in us. */
        public final long minLiveStartPositionUs = 5000000;

        /**
         * Media3 takes only source factories and sets the rest by setters; here all are fixed.
         */
        public Factory(DataSourceFactory dataSourceFactory, ChunkSourceFactory chunkSourceFactory,
                LoaderFactory loaderFactory, ErrorPolicy errorPolicy) {
            this.manifestDataSourceFactory = dataSourceFactory;
            this.chunkSourceFactory = chunkSourceFactory;
            this.compositeSequenceableLoaderFactory = loaderFactory;
            this.loadErrorHandlingPolicy = errorPolicy;
        }
    }
}
