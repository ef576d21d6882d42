package app.actions;

/**
 * The state of a home section: its settings.
 */
public final class SectionState {
    public final SectionConfig settings;

    /**
     * The state is only its settings; nothing else is kept.
     */
    public SectionState(SectionConfig settings) {
        this.settings = settings;
    }
}
