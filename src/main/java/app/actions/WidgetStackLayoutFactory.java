package app.actions;

import android.content.Context;

public abstract class WidgetStackLayoutFactory {
    /**
     * A stack layout whose pages shrink by the given fraction away from the middle; one manager
     * lays the pages out and tells the current one.
     */
    public static StackLayoutResult create(Context context, float shrink) {
        PositionedLayoutManager manager = new PositionedLayoutManager(context, shrink);
        // The same manager fills both roles, so layout and current page cannot drift apart.
        return new StackLayoutResult(manager, manager);
    }
}
