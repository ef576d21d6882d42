package app.actions;

import java.util.ArrayList;

/**
 * The home screen as the host of its lists: it lets their recycled views go when memory is low.
 */
public final class HomeHostImpl implements HomeHost {
    public final ArrayList<ViewPoolOwner> viewPoolOwners = new ArrayList<>();

    public final void onLowMemory() {
        // Only recycled views are freed. An owner must be in this list to be reached.
        for (ViewPoolOwner owner : this.viewPoolOwners) {
            owner.clearRecycledViews();
        }
    }
}
