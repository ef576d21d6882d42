/*
 * A settings page item that offers candidate items for selection: it filters and pre-selects
 * candidates, lets only unlocked candidates be selected, shows one fixed description entry, and on
 * apply commits through the controller and then opens the settings screen.
 */
package app.actions;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class NotificationAppsSettingsItem extends BaseItem
{
    public final List notificationItems;

    @Override
    public final Object selectItems(final ArrayList items, final Continuation continuation) {
        final ArrayList selectable = new ArrayList();
        for (final Object next : items) {
            final ItemInfo itemInfo = (ItemInfo)next;
            // Visible candidates that carry none of the excluded flags
            if (itemInfo instanceof Candidate && itemInfo.isEnabled()
                    && (0xffff82L & itemInfo.flags) == 0L) {
                selectable.add(next);
            }
        }
        final ArrayList sorted = new ArrayList(selectable);
        Collections.sort(sorted, ItemInfo.PLAIN_COMPARATOR);
        final List sortedCopy = CollectionsKt.toList(sorted);
        final ArrayList alwaysSelected = new ArrayList();
        for (final Object next : selectable) {
            final ItemInfo itemInfo = (ItemInfo)next;
            // Candidates with flag bit 0 or bit 2 set are always selected
            if (itemInfo instanceof Candidate && (itemInfo.flags & 5L) != 0L) {
                alwaysSelected.add(next);
            }
        }
        final Set set = CollectionsKt.toHashSet(sortedCopy);
        CollectionsKt.addAll(set, alwaysSelected);
        return Collections.unmodifiableSet(set);
    }
    
    @Override
    public final boolean canSelect(ItemInfo item) {
        return !item.locked && item instanceof Candidate;
    }
    
    @Override
    public final boolean onApply() {
        // Applies the controller's changes before opening SettingsActivity; the method returns
        // true in every case.
        this.getController().apply();
        SettingsActivity.Companion.start(this.context, null);
        return true;
    }
    
    @Override
    public final List getItems() {
        return this.notificationItems;
    }
    
    public static final ItemCompanion Companion = new ItemCompanion();
    
    public NotificationAppsSettingsItem(ItemHost host, ItemCallback callback) {
        // Casts host to SettingsPage to read its title resource, so any other host type throws
        // ClassCastException; the item list is a fixed single-entry list.
        super(((SettingsPage)host).titleResId, 1, callback, 48);
        this.notificationItems = Collections.singletonList(new WidgetDescriptionItem(this.context, R.string.notification_summary_choose_apps, R.string.notification_summary_no_missing_out_summary, null, null, 56));
    }
}
