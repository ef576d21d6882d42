package app.actions;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.scrollbar.ScrollbarView;

/**
 * The glow at the ends of the home list, in the scrollbar's colour.
 */
public final class ScrollbarEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final ScrollbarView scrollbarView;

    public ScrollbarEdgeEffectFactory(ScrollbarView scrollbarView) {
        this.scrollbarView = scrollbarView;
    }

    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        EdgeEffect effect = new EdgeEffect(view.getContext());
        // The colour is read when each effect is made, so a later colour change reaches only
        // effects made after it.
        effect.setColor(this.scrollbarView.color);
        return effect;
    }
}
