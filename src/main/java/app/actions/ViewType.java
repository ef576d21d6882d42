/*
 * Base list item whose identity is its id alone: equals and hashCode use only the id, while
 * isSameType compares flags and view type. Ids come from a shared counter unless one is given.
 * updateVisibility syncs the holder's view with bit 0 and binds only visible items. tryDispatch
 * forwards events only for enabled items from providers.
 */
package app.actions;

import android.view.View;

/**
 * Abstract base class for list items that carry a view type, a unique id and flags.
 * <p>Bit 0 of the flags marks the item as visible. Subclasses define
 * {@link ViewType#bindViewHolder(KoinViewHolder)}.</p>
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class ViewType {
    public static final ViewTypeCompanion Companion = new ViewTypeCompanion();
    // Starts at 1, so a new item is visible.
    public int flags = 1;
    public final int viewType;
    public final long id;

    public int getFlags() {
        return flags;
    }

    public void setFlags(final int target) {
        flags = target;
    }

    public void setVisible(final boolean b) {
        // Sets or clears only bit 0 and keeps the other bits; for example, flags 6 becomes 7 when
        // shown.
        setFlags(b ? getFlags() | 0x1 : getFlags() & ~0x1);
    }

    public boolean isVisible() {
        // Masks bit 0, so flags 3 counts as visible and flags 2 as hidden.
        return (getFlags() & 0x1) == 1;
    }

    public final void updateVisibility(final KoinViewHolder holder) {
        final boolean vis = this.isVisible();
        final View v = holder.itemView;
        final int oldVis = v.getVisibility();
        // Changes the view only when its visible state differs; hidden items become INVISIBLE, not
        // GONE, so they keep their layout space.
        if (vis != (oldVis == View.VISIBLE)) { v.setVisibility(!vis ? View.INVISIBLE : View.VISIBLE); }
        if (vis) { this.bindViewHolder(holder); }
    }

    public abstract void bindViewHolder(KoinViewHolder holder);

    public ListSection getSection() { return ListSection.NO_SECTION; }

    public int getDefaultSpan() { return 0; }

    public boolean isFullSpan() { return false; }

    public boolean isSupported(final int version) { return false; }

    public ViewType(final int type) { this(type, IdSequence.nextId.getAndIncrement()); }

    public ViewType(final int type, final long id) {
        this.viewType = type;
        this.id = id;
    }

    public void bindView(final BrowserQuestion holder, final KoinViewHolder vh, final View v) { /* NOP */ }

    public boolean isSameType(final ViewType e) { return e.getFlags() == this.getFlags() && e.viewType == this.viewType; }

    public boolean tryDispatch(final DispatchEvent d, final KoinViewHolder holder, final View source) {
        if (this instanceof ItemProvider) {
            final ItemInfo i = ((ItemProvider) this).getItem();
            // Items that aren't providers, or whose item is disabled, are not dispatched and
            // return false.
            if (i.isEnabled()) {
                Dispatcher.dispatch(d, i);
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "Hsi(v=" + ("ViewType(value=" + viewType + ")") + ", id=" + id + ")";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) { return true; }
        if (!(o instanceof ViewType)) { return false; }
        final ViewType other = (ViewType) o;
        if (!(this.id == other.id)) { return false; }
        return true;
    }

    @Override
    public final int hashCode() { final long i = id; return (int) (i ^ (i >>> 32)); }

}
