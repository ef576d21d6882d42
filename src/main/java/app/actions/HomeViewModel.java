package app.actions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The home screen's state, which its views follow; null until the screen has one.
 */
public final class HomeViewModel {
    /**
     * Starts as null, so collectors must handle null until the screen sets a state.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
}
