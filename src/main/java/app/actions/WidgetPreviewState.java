package app.actions;

import android.content.Context;

import dralalio.launcher.ui.HomeActivity;

import java.util.List;

/**
 * The widget picker for a chosen widget: the screen it shows on, the widget's id and size, the
 * apps that offer widgets (slots) with the one selected, and the preview last clicked for info.
 */
public final class WidgetPreviewState {
    public final HomeActivity app;
    public final Context context;
    public final int widgetId;
    public final SizeConfig sizeConfig;
    public final List<WidgetSlot> slots;
    public final ComponentUserKey selectedKey;
    /**
     * Null until a preview's image is clicked; each later click replaces it.
     */
    public WidgetPreviewEntry infoEntry;

    public WidgetPreviewState(HomeActivity app, Context context, int widgetId, SizeConfig sizeConfig, List<WidgetSlot> slots, ComponentUserKey selectedKey) {
        this.app = app;
        this.context = context;
        this.widgetId = widgetId;
        this.sizeConfig = sizeConfig;
        this.slots = slots;
        // slots and selectedKey are stored as given; the list is not copied here.
        this.selectedKey = selectedKey;
    }

    /**
     * Takes the clicked preview as the one whose info is shown.
     */
    public final void onClickOnWidgetPreviewHsi(WidgetPreviewClickItem item) {
        this.infoEntry = item.entry;
    }
}
