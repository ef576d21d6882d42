package dralalio.launcher.analytics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * An analytics session: where its value is loaded from, and the value, which collectors of
 * valueStore see as it changes.
 */
public final class AnalyticsSession {
    public final Object source;
    /**
     * This starts at null, so collectors see null until a value is set.
     */
    public final MutableStateFlow<String> valueStore = StateFlowKt.MutableStateFlow(null);

    public AnalyticsSession(Object source) {
        this.source = source;
    }
}
