package app.actions;

import java.io.IOException;

/**
 * Hears of a media source's loads; kind is the window and target the period they are for.
 */
public interface ProgressListener {
    void onStarted(int kind, Target target, Request request, Sample sample);

    /**
     * cancelled tells a load that was stopped apart from one that failed by itself.
     */
    void onFailed(int kind, Target target, Request request, Sample sample, IOException error, boolean cancelled);

    /** Data for playback was picked, such as a new format. */
    void onEvent(int kind, Target target, Sample sample);

    void onRetried(int kind, Target target, Request request, Sample sample);

    void onProgress(int kind, Target target, Request request, Sample sample, int progress);

    /** Loaded data was dropped. */
    void onCancelled(int kind, Target target, Sample sample);
}
