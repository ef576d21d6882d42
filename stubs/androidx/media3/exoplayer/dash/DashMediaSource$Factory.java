package androidx.media3.exoplayer.dash;

import app.actions.ChunkSourceFactory;
import app.actions.DataSourceFactory;
import app.actions.ErrorPolicy;
import app.actions.LoaderFactory;

/**
 * Stand-in for media3's DashMediaSource.Factory: what a DASH media source is made with. Its fields
 * are named as the launcher's code reads them.
 */
public final class DashMediaSource$Factory {
    /** Makes the sources the manifest is read from. */
    public final DataSourceFactory Nr6pgkdGanVlpfUolE33m55BSVSIb;
    public final ChunkSourceFactory TOQ2Sqeqyf5I4Dq3WvISrsHrqPiOs;
    public final LoaderFactory cxClX3h43cYsg9SKxOXNlJHnS1jdH;
    /** Gives the DRM sessions; the launcher plays no protected media, so it is the factory itself. */
    public final Object EpxUaEvOwOdF6bPw5yLLmfHS4 = this;
    public final ErrorPolicy su2izYVN9qSXEJ5qDdSJQcGKCo1;
    /** The live offset in ms used when the manifest gives none. */
    public final long Af2Rlwjm7m = 30000;
    /** The earliest live start position in us. */
    public final long fPKppKj7t7hVi2 = 5000000;

    public DashMediaSource$Factory(DataSourceFactory dataSourceFactory, ChunkSourceFactory chunkSourceFactory,
            LoaderFactory loaderFactory, ErrorPolicy errorPolicy) {
        this.Nr6pgkdGanVlpfUolE33m55BSVSIb = dataSourceFactory;
        this.TOQ2Sqeqyf5I4Dq3WvISrsHrqPiOs = chunkSourceFactory;
        this.cxClX3h43cYsg9SKxOXNlJHnS1jdH = loaderFactory;
        this.su2izYVN9qSXEJ5qDdSJQcGKCo1 = errorPolicy;
    }
}
