/*
 * Keeps launcher items in memory in three collections: an array of slot candidates indexed by id,
 * a list of shortcut requests, and a widget list kept in comparator order. The constructor fills
 * all three through initFromModel. Lookups go through findItem, which picks a collection by
 * reference kind and, for shortcuts only, falls back to a database query when not on the main
 * thread. Most reads and writes synchronize on the instance, and getSortedItems keeps a merged
 * sorted list until clearSortedCache drops it. As a card builder it hashes up to the first 30
 * filled slots into a signature.
 */
package app.actions;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ItemStore implements CardBuilder, ItemHolder {
    public static final StoreCompanion Companion = new StoreCompanion();
    public final Database database;
    public final ItemRepository repository;
    public final RemoteConfig settings;
    public final CardBus listener;
    public final SharedPreferences preferences;
    public final ItemConverter converter;
    public final GridSize gridSize;
    public final SlotConfig config;
    public final Dispatcher dispatcher;
    public final IconCache iconCache;
    public final WidgetOrder sortComparator;
    public final Object lock;
    public final CoroutineHelperState coroutineHelper;
    /**
     * Entries are indexed by slot id and may be null, so every lookup checks both the array bounds
     * and for an empty entry.
     */
    public Candidate[] slotsById;
    public ArrayList shortcuts;
    public ArrayList widgets;
    /**
     * Null means the merged list must be rebuilt on the next getSortedItems call.
     */
    public ArrayList sortedItemsCache;

    public ItemStore(DatabaseHolder model, GridSize gridSize, ItemConverter converter, SlotConfig config, ItemRepository repository, RemoteConfig settings, CardBus listener, Database database, SharedPreferences preferences, Dispatcher dispatcher, Environment environment) {
        this.gridSize = gridSize;
        this.converter = converter;
        this.config = config;
        this.repository = repository;
        this.settings = settings;
        this.listener = listener;
        this.database = database;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        this.lock = new Object();
        this.iconCache = new IconCache(environment.iconLoader, 30);
        this.sortComparator = new WidgetOrder(18);
        this.coroutineHelper = new CoroutineHelperState();
        // initFromModel replaces the slot array and both lists, so calling it again discards any
        // items added since.
        initFromModel(model);
    }

    // ---- Init ----

    public final void initFromModel(DatabaseHolder model) {
        // The array is sized one past slotCount, so an index equal to slotCount still fits;
        // slotCount 5 gives indices 0 through 5.
        slotsById = new Candidate[model.slotCount + 1];
        int channelCount = 0;
        for (SlotSpec slot : model.slots) {
            slotsById[slot.index] = new Candidate(slot, gridSize.columns, gridSize.rows);
            // A slot counts as a channel only with bit 0x10 set and both bits of 0x300 clear;
            // flags 0x12 count, while 0x110 does not.
            if ((slot.flags & 0x10) == 16 && (slot.flags & 0x300) == 0) {
                channelCount++;
            }
        }

        Long multiplierLong = settings.get("channel_multiplier");
        // A missing setting gives multiplier 1, and the long is narrowed to int.
        int multiplier = multiplierLong == null ? 1 : (int) (long) multiplierLong;
        int updates = channelCount * multiplier;

        // One dispatch goes out per channel per multiplier step; 3 channels with multiplier 2 give
        // 6 dispatches, and a zero or negative product gives none.
        for (int i = 0; i < updates; i++) {
            listener.dispatch(OnboardingType.CHANNEL_VERSION, this);
        }

        ArrayList shortcutsList = new ArrayList();
        for (ShortcutSummary s : (List<ShortcutSummary>) model.shortcutSummaries) {
            shortcutsList.add(converter.convert(s));
        }
        shortcuts = shortcutsList;

        ArrayList widgetList = new ArrayList();
        for (WidgetRecord spec : (List<WidgetRecord>) model.widgetSpecs) {
            widgetList.add(new WidgetItem(spec, config.count));
        }
        widgets = widgetList;
    }

    /**
     * Slots go in first, then widgets, then stored shortcuts, so a later entry with an equal key
     * overwrites an earlier one. The database query runs while the monitor is held.
     */
    public final synchronized LinkedHashMap getItemMap() {
        LinkedHashMap map = new LinkedHashMap();

        for (Candidate slot : slotsById) {
            if (slot != null) map.put(slot.key, slot);
        }

        for (Object o : widgets) {
            WidgetItem w = (WidgetItem) o;
            map.put(w.key, w);
        }

        ShortcutQuery query = database.getShortcutQuery();
        Callback callback = new TaskDispatcher3(10);
        for (ShortcutWithIcon stored : (List<ShortcutWithIcon>) DatabaseCalls.runSuspending(callback, query.db, true, false)) {
            ItemInfo converted = converter.convert(stored);
            map.put(converted.key, converted);
        }

        return map;
    }

    /**
     * Returns null when id is past the array, the entry is empty, or enabledOnly is set and the
     * slot is disabled. A negative id throws ArrayIndexOutOfBoundsException.
     */
    public final synchronized Candidate findSlot(int id, boolean enabledOnly) {
        Candidate[] bySlot = slotsById;
        if (id >= bySlot.length) return null;

        Candidate candidate = bySlot[id];
        if (candidate == null) return null;

        if (!candidate.isEnabled() && enabledOnly) return null;
        return candidate;
    }

    public final ArrayList findItemsInScope(UserProfile scope) {
        ArrayList result = new ArrayList(4);

        synchronized (this) {
            for (Candidate s : slotsById) {
                if (s == null) continue;
                // areEqual is null-safe, so a null scope matches slots whose profile is null.
                if (Intrinsics.areEqual(s.userProfile, scope)) {
                    result.add(s);
                }
            }
        }

        return result;
    }

    public final synchronized ArrayList<Candidate> getVisibleItems() {
        ArrayList result = new ArrayList();
        for (Candidate s : slotsById) {
            // Only enabled slots are kept, and any slot whose type id equals ItemTypes.ID is left
            // out.
            if (s != null && s.isEnabled() && !Intrinsics.areEqual(s.type.id, ItemTypes.ID)) {
                result.add(s);
            }
        }
        return result;
    }

    public final void putWidget(WidgetItem widget) {
        synchronized (this) {
            ArrayList widgetList = widgets;
            // binarySearch needs widgets already sorted by sortComparator; a widget that compares
            // equal replaces the existing entry in place.
            int index = Collections.binarySearch(widgetList, widget, sortComparator);
            if (index >= 0) {
                widgetList.set(index, widget);
            } else {
                // a miss encodes the insertion point as -(point + 1)
                int insertion = index < 0 ? -index - 1 : index;
                // With index -3 the widget is inserted at position 2, which keeps the list sorted
                // for the next search.
                widgetList.add(insertion, widget);
            }
        }
    }

    public final void putSlot(Candidate slot) {
        synchronized (this) {
            int id = slot.key.id;
            Candidate[] bySlot = slotsById;
            if (id >= bySlot.length) {
                // Growth leaves 10 spare entries past the new id; length 8 with id 12 grows to 23,
                // so nearby ids that follow need no further copy.
                slotsById = Arrays.copyOf(bySlot, id + 11);
            }
            slotsById[id] = slot;
        }
    }

    public final synchronized ArrayList<ShortcutRequest> getShortcuts() {
        // Returns a copy so callers can iterate without holding the monitor.
        return new ArrayList(shortcuts);
    }

    public final void clearSortedCache() {
        synchronized (this) {
            sortedItemsCache = null;
        }
    }

    public final void removeSlot(int id) {
        synchronized (this) {
            Candidate[] bySlot = slotsById;
            // Ids past the end are ignored instead of growing the array.
            if (id >= bySlot.length) return;
            bySlot[id] = null;
        }
    }

    /**
     * The monitor is held for the whole loop. Refs that are not found or are filtered out are
     * dropped, and the rest keep their input order.
     */
    public final ArrayList resolveItems(List refs, boolean enabledOnly) {
        ArrayList result = new ArrayList();

        synchronized (this) {
            Iterator it = refs.iterator();
            while (it.hasNext()) {
                ItemRef ref = (ItemRef) it.next();
                ItemInfo found = findItem(ref, enabledOnly);
                if (found != null) {
                    result.add(found);
                }
            }
        }

        return result;
    }

    public final Object collectAsync(int limit, Callback callback, Continuation continuation) {
        return new CollectAsyncJob(19, this).invoke(limit, callback, continuation);
    }

    public final Object loadAll(Continuation continuation) {
        LoadAllLambda lambda = new LoadAllLambda(this, null);
        // The lambda runs on the default dispatcher, and its result passes back through the given
        // continuation.
        return CoroutineHelper.runOn(Dispatchers.getDefault(), lambda, continuation);
    }

    /**
     * Does not lock on its own even though it reads the shared collections; findItemLocked and
     * resolveItems call it under the monitor. Kind 0 reads the slot array, 1 the widgets, 2 the
     * shortcuts, 6 the repository, and any other kind yields null.
     */
    public final ItemInfo findItem(ItemRef ref, boolean enabledOnly) {
        ItemInfo result;

        if (ref.kind == 0) {
            Candidate[] bySlot = slotsById;
            if (ref.id < bySlot.length) {
                result = bySlot[ref.id];
            } else {
                result = null;
            }
        } else if (ref.kind == 1) {
            ItemInfo found = null;
            for (Object o : widgets) {
                WidgetItem w = (WidgetItem) o;
                if (w.key.id == ref.id) {
                    found = w;
                    break;
                }
            }
            result = found;
        } else if (ref.kind == 2) {
            ShortcutRequest found = null;
            for (Object o : shortcuts) {
                ShortcutRequest s = (ShortcutRequest) o;
                if (s.key.id == ref.id) {
                    found = s;
                    break;
                }
            }

            // A shortcut missing from memory is queried from the database only off the main
            // thread; on the main thread the miss simply returns null.
            if (found == null) {
                Looper mainLooper = Looper.getMainLooper();
                Looper current = Looper.myLooper();
                if (Intrinsics.areEqual(current, mainLooper)) {
                    result = null;
                } else {
                    ShortcutWithIcon record = null;
                    try {
                        ShortcutQuery query = database.getShortcutQuery();
                        record = query.findById(ref.id);
                    } catch (SQLException e) {
                        SurveyTextAppender.logError(e);
                    }
                    result = record == null ? null : converter.convert(record);
                }
            } else {
                result = found;
            }
        } else if (ref.kind == 6) {
            // Id 0 is never looked up and yields null.
            result = ref.id == 0 ? null : repository.findById(ref.id);
        } else {
            result = null;
        }

        if (result == null) return null;
        // The enabledOnly filter applies the same way to every kind.
        if (!result.isEnabled() && enabledOnly) return null;
        return result;
    }

    public final ItemInfo findItemLocked(ItemRef ref, boolean enabledOnly) {
        synchronized (this) {
            return findItem(ref, enabledOnly);
        }
    }

    public final ArrayList getWidgets() {
        synchronized (this) {
            return new ArrayList(widgets);
        }
    }

    public final List getSortedItems() {
        synchronized (this) {
            ArrayList cached = sortedItemsCache;
            // The cached list itself is returned, not a copy, so every caller shares one instance.
            if (cached != null) return cached;

            // These calls lock the same monitor again, which works because Java monitors are
            // reentrant.
            ArrayList visible = getVisibleItems();
            ArrayList shortcutList = getShortcuts();

            ArrayList merged = new ArrayList(visible.size() + shortcutList.size());
            merged.addAll(visible);

            for (Object o : shortcutList) {
                ShortcutRequest s = (ShortcutRequest) o;
                // Only shortcuts reporting themselves visible join the merged list.
                if (s.isVisible()) {
                    merged.add(s);
                }
            }

            // If the preference is absent it counts as true, so the smart comparator is used.
            boolean smart = preferences.getBoolean("dralalio.launcher.key.SMART_SORT", true);
            Collections.sort(merged, smart
                    ? ItemInfo.SMART_COMPARATOR
                    : ItemInfo.PLAIN_COMPARATOR);

            sortedItemsCache = merged;
            return merged;
        }
    }

    public final ItemInfo resolveItem(ItemInfo item) {
        ItemInfo found = findItemLocked(item.key, false);
        // When nothing matches, the passed item itself is returned, and enabled state is never
        // checked here.
        return found == null ? item : found;
    }

    public final synchronized void removeShortcutsOfType(int type) {
        ListUtils.removeIf(shortcuts, new TypePredicate(type, 10), true);
    }

    public final void removeWidgetsOfType(int type) {
        synchronized (this) {
            ListUtils.removeIf(widgets, new TypePredicate(type, 11), true);
        }
    }

    @Override
    public final boolean isTypeEnabled(OnboardingType event) {
        // Always true, so every onboarding event is accepted.
        return true;
    }

    @Override
    public final Card buildCard(OnboardingType event, CardContext cardContext) {
        StringBuilder sb = new StringBuilder();

        List items = ArraysKt.filterNotNull(slotsById);
        // The signature covers at most the first 30 slots that hold an item.
        List visible = CollectionsKt.take(items, 30);

        Iterator it = visible.iterator();
        while (it.hasNext()) {
            Candidate item = (Candidate) it.next();
            // Each slot appends its spec hash, then the absolute hashes of its activity id and its
            // type; hashes 12, -5 and 7 append "1257". Math.abs leaves Integer.MIN_VALUE negative.
            sb.append(item.spec.hashCode());
            sb.append(Math.abs(item.activity.id.hashCode()));
            sb.append(Math.abs(item.type.hashCode()));
        }

        return CardFactory.create((CardFactory) cardContext.factory, cardContext, 0, sb, 0, 0, null, new CardAction(9), 234);
    }
}
