package app.actions;

import android.view.View;

import java.util.LinkedHashSet;

/**
 * Keeps track of the holders whose views are on screen: a holder is scoped from when it is bound
 * here until its view is detached.
 */
public final class KoinBinder {
    public final LinkedHashSet<KoinViewHolder> scoped = new LinkedHashSet<>();

    /**
     * Adds the holder at once, before any attach; itemView is not read.
     */
    public final void attachScope(KoinViewHolder holder, View itemView) {
        this.scoped.add(holder);
    }

    public final void attachLifecycle(KoinViewHolder holder, View itemView) {
        // Each call adds one more listener, so binding one view twice adds two. The set still
        // keeps a single entry for the holder.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // A re-attach puts the holder back after a detach.
                KoinBinder.this.scoped.add(holder);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                KoinBinder.this.scoped.remove(holder);
            }
        });
    }
}
