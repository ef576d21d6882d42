package app.actions;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player's wrapper of a media source: it stands for the source until the source is prepared
 * and passes the source's events on to its own listeners.
 */
public final class MaskedSource implements PlayableSource {
    public final PlayableSource source;
    public final boolean lazyPreparation;
    /** The listeners of load events, as Pairs of the Handler to call them on and the ProgressListener. */
    public final TargetState primary = new TargetState(new CopyOnWriteArrayList(), 0, null);
    /** The listeners of DRM events, likewise. */
    public final TargetState secondary = new TargetState(new CopyOnWriteArrayList(), 0, null);
    public final KeyRegistry registry = new KeyRegistry();

    /**
     * The source is only stored here, not prepared; the preparation flag is kept as given.
     */
    public MaskedSource(PlayableSource source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
    }

    @Override
    public long getDurationUs() {
        // The duration is always the wrapped source's; the wrapper adds nothing of its own.
        return source.getDurationUs();
    }
}
