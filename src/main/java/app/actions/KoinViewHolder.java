/*
 * A list view holder that is also a Koin component, resolving dependencies from the global Koin
 * instance. When the constructor is asked to, it hands itself and its item view to the binder,
 * attaching a scope first and then a lifecycle.
 */
package app.actions;

import android.content.Context;
import android.view.View;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public class KoinViewHolder extends BaseViewHolder implements KoinComponent {
    public static final KoinViewHolderCompanion Companion = new KoinViewHolderCompanion();
    public final Context context;

    public KoinViewHolder(KoinBinder binder, View itemView, boolean attachToBinder) {
        super(itemView);
        context = itemView.getContext();
        if (attachToBinder) {
            binder.attachScope(this, itemView);
            binder.attachLifecycle(this, itemView);
        }
    }

    @Override
    public final Koin getKoin() {
        // Each call goes to the global instance and keeps no holder-specific container.
        return KoinJavaComponent.getKoin();
    }

    public boolean isExpandable() {
        // True only for instances of ExpandableViewHolder or its subclasses.
        return this instanceof ExpandableViewHolder;
    }

    @Override
    public String toString() {
        return "Vh()";
    }
}
