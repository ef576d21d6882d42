/*
 * Shows a stack of widgets that snaps one item at a time inside a fading-edge layout. The
 * constructor fades only the left and right edges, installs the shared item adapter, and sets a
 * layout manager from WidgetStackLayoutFactory. bind registers the scroll listener and launches a
 * coroutine in the adapter's scope, keeping its Job. unbind cancels that job, stops scrolling,
 * settles on the current item and removes the listener. Each bind adds the listener again, so only
 * the matching unbind removes it.
 */
package app.actions;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import dralalio.launcher.R;
import dralalio.launcher.ui.FadingEdgeLayout;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

public final class WidgetStackViewHolder extends BaseViewHolder {
    public final WidgetStackAdapter adapter;
    public final RecyclerView recyclerView;
    public Job job;
    public final StackScrollListener scrollListener;
    public final LayoutManager layoutManager;

    public WidgetStackViewHolder(WidgetStackAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        recyclerView = itemView.findViewById(R.id.recycler_view);
        FadingEdgeLayout fadingEdgeLayout = (FadingEdgeLayout) itemView;

        // Setup fading edges
        Resources resources = adapter.host.getResources();
        // Converts 8 dp to pixels with truncation. For example, at density 2.75 this gives 22 px.
        int fadeEdgeSize = (int) (8 * resources.getDisplayMetrics().density);
        // A length of zero turns off fading at the top and bottom.
        fadingEdgeLayout.setEdgeLength(Edge.TOP, 0);
        fadingEdgeLayout.setEdgeLength(Edge.BOTTOM, 0);
        fadingEdgeLayout.setEdgeLength(Edge.LEFT, fadeEdgeSize);
        fadingEdgeLayout.setEdgeLength(Edge.RIGHT, fadeEdgeSize);
        fadingEdgeLayout.invalidate();

        // Setup recycler view
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // At this point the RecyclerView may still lack a layout manager, in which case the reset
        // does nothing. The same reset runs again after the factory's manager is installed.
        if (ScrollSettings.shouldResetScroll) {
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager != null) {
                manager.scrollToPosition(0);
            }
        }
        recyclerView.setAdapter(adapter.itemAdapter);
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        // The result carries the layout manager to install on the RecyclerView, and the one kept in
        // layoutManager for reading the current position in unbind.
        StackLayoutResult stackLayout = WidgetStackLayoutFactory.create(context, 0.3f);
        recyclerView.setLayoutManager(stackLayout.recyclerLayout);
        this.layoutManager = stackLayout.layoutManager;
        // With no item animator, adapter updates apply without change animations.
        recyclerView.setItemAnimator(null);
        if (ScrollSettings.shouldResetScroll) {
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager != null) {
                manager.scrollToPosition(0);
            }
        }
        // The listener receives this holder and the adapter, and stays detached until bind adds
        // it.
        scrollListener = new StackScrollListener(0, this, adapter);
    }

    @Override
    public final void bind(ViewItem item) {
        WidgetStackItem stackItem = (WidgetStackItem) item;
        recyclerView.addOnScrollListener(scrollListener);
        // The Job is kept so that unbind can cancel the coroutine when the view is recycled.
        job = CoroutineHelper.launch(adapter.scope,
                null, 0, new BindCoroutine(this, null), 3);
    }

    @Override
    public final void unbind() {
        Job currentJob = job;
        // The job is null before the first bind, so there is nothing to cancel then.
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // Halts any running scroll first, then jumps to the position reported by the kept layout
        // manager, so an unfinished swipe ends on a whole item. The cast throws if that manager is
        // not a PositionedLayoutManager.
        recyclerView.stopScroll();
        recyclerView.scrollToPosition(((PositionedLayoutManager) layoutManager).getCurrentPosition());
        recyclerView.removeOnScrollListener(scrollListener);
    }
}
