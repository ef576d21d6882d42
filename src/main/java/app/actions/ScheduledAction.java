package app.actions;

import kotlin.Unit;

public final class ScheduledAction implements Producer {
    public final int kind;
    public final WebSearchSuggestionsSettings settings;
    public final int value;

    /**
     * Argument order differs from field order: the second argument is the value, the third selects
     * the branch in invoke().
     */
    public ScheduledAction(WebSearchSuggestionsSettings settings, int value, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.settings.engineSetting.set(this.value);
                return Unit.INSTANCE;
            default:
                // Re-enters this class with kind 0 and the same value, so the setting is written
                // only when the store runs the ApplyCallback rather than on the calling thread.
                Dispatcher.dispatch(this.settings.store, new ApplyCallback(3, new ScheduledAction(this.settings, this.value, 0)));
                return Unit.INSTANCE;
        }
    }
}
