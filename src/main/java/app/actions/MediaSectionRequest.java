package app.actions;

import kotlin.Unit;

/**
 * A request to hide or show the media section, run as a coroutine block in the section's scope;
 * source is not read.
 */
public final class MediaSectionRequest implements SuspendFunction {
    public final SectionConfig config;
    public final boolean hidden;

    public MediaSectionRequest(SectionConfig config, boolean hidden, Object source) {
        this.config = config;
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Stores the flag under the section's preference key; returning Unit means the block
        // finishes without suspending.
        Dispatcher.putBoolean(this.config.preferences, "dralalio.launcher.key.MEDIA_SECTION_HIDDEN", this.hidden);
        return Unit.INSTANCE;
    }
}
