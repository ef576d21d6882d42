package app.actions;

import kotlin.Unit;

public final class ScheduledAction implements Producer {
    public final int kind;
    public final WebSearchSuggestionsSettings host;
    public final int value;

    /**
     * Argument order differs from field order: the second argument is the value, the third selects
     * the branch in call().
     */
    public ScheduledAction(WebSearchSuggestionsSettings settings, int i, int i2) {
        this.kind = i2;
        this.host = settings;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WebSearchSuggestionsSettings settings = this.host;
                NamedProperty property = WebSearchSuggestionsSettings.properties[0];
                Integer valueOf = Integer.valueOf(this.value);
                settings.engineSetting.set(valueOf);
                return Unit.INSTANCE;
            default:
                WebSearchSuggestionsSettings settings2 = this.host;
                // Re-enters this class with kind 0 and the same value, so the setting is written
                // only when the store runs the ApplyCallback rather than on the calling thread.
                Dispatcher.dispatch(settings2.store, new ApplyCallback(3, new ScheduledAction(settings2, this.value, 0)));
                return Unit.INSTANCE;
        }
    }
}
