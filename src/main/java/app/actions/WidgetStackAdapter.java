package app.actions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.ui.FadingEdgeLayout;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Makes the home list's widget stack: its holder, the adapter of its widgets' views, the main
 * thread scope its bind job runs in, the widgets it shows and the position of the one shown.
 */
public final class WidgetStackAdapter {
    public final Context host;
    public final WidgetViewAdapter itemAdapter;
    /**
     * Dispatches by posting to the main looper, so jobs here run on the UI thread, where views may
     * be touched.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post));
    /**
     * Starts empty, so collectors see no widgets until a list is set.
     */
    public final MutableStateFlow<List> widgets = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public int position;

    public WidgetStackAdapter(Context host) {
        this.host = host;
        this.itemAdapter = new WidgetViewAdapter(host);
    }

    /**
     * A stack's holder: its widgets' list, as high as a stack is, in a layout that fades at the sides.
     */
    public final WidgetStackViewHolder createViewHolder(ViewGroup parent) {
        FadingEdgeLayout layout = new FadingEdgeLayout(parent.getContext());
        // Wrap content lets the layout take the list's fixed height.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setId(R.id.recycler_view);
        // The height is fixed from widget_stack_height, and the wrapping layout then takes it.
        layout.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.host.getResources().getDimensionPixelSize(R.dimen.widget_stack_height)));
        return new WidgetStackViewHolder(this, layout);
    }
}
