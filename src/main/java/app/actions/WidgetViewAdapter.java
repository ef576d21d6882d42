package app.actions;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * The pages of a widget stack: each widget's view, as the launcher's widget host makes it.
 */
public final class WidgetViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /** The id of the launcher's widget host. */
    public static final int HOST_ID = 1024;
    public final AppWidgetHost widgetHost;
    public final AppWidgetManager manager;
    public List<WidgetItem> items = Collections.emptyList();

    public WidgetViewAdapter(Context context) {
        // Each adapter makes its own host object under id 1024; the views it creates get updates
        // only while that host listens.
        this.widgetHost = new AppWidgetHost(context, HOST_ID);
        this.manager = AppWidgetManager.getInstance(context);
    }

    public final void submit(List<WidgetItem> items) {
        this.items = items;
        // Redraws every page; the new list replaces the old one without copying.
        notifyDataSetChanged();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(page) {
        };
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        int widgetId = this.items.get(position).record.widgetId;
        FrameLayout page = (FrameLayout) holder.itemView;
        // Clears the recycled page's old widget view before adding this one's.
        page.removeAllViews();
        page.addView(this.widgetHost.createView(page.getContext(), widgetId, this.manager.getAppWidgetInfo(widgetId)));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
