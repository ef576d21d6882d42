package app.actions;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

import java.text.Collator;
import java.util.Comparator;

import kotlin.coroutines.Continuation;

/**
 * An item of the home screen or app list: its label and icon, whether it is locked, and what it
 * stands for. Flag bit 0x100 marks a disabled item and 0x200 a hidden one.
 */
public class ItemInfo {
    /** By label, in the order of the user's language. */
    public static final Comparator<ItemInfo> PLAIN_COMPARATOR = (first, second) ->
            Collator.getInstance().compare(String.valueOf(first.labelText), String.valueOf(second.labelText));
    /** The most used first, then by label. */
    public static final Comparator<ItemInfo> SMART_COMPARATOR = Comparator.<ItemInfo>comparingLong(item -> -item.usage).thenComparing(PLAIN_COMPARATOR);
    /**
     * May be null; both comparators then sort it as the text "null".
     */
    public final CharSequence labelText;
    public final Drawable icon;
    public boolean locked;
    /** What the item stands for, if anything. */
    public Object item;
    public ItemRef key;
    public ComponentName component;
    public int flags;
    /**
     * Rises by one per launch. SMART_COMPARATOR negates it so that higher counts sort first.
     */
    public long usage;
    /** Whether the icon is drawn faded. */
    public boolean dimIcon;

    public ItemInfo(CharSequence label, Drawable icon) {
        this.labelText = label;
        this.icon = icon;
    }

    public boolean isEnabled() {
        // 0x300 covers both bits, so an item that is disabled or hidden counts as not enabled.
        return (this.flags & 0x300) == 0;
    }

    /**
     * What the item stands for: when that is a suspend function, what it gives for this item.
     * A frame that resumes this call passes null for the first argument.
     */
    public final Object invokeOuter(Object unused, Continuation completion) {
        ItemInfoContinuation frame;
        // A resumed frame carries the sign bit. Clearing it lets the saved label pick the case; a
        // frame without the bit belongs to a fresh call, so a new one is made.
        if (completion instanceof ItemInfoContinuation && (((ItemInfoContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ItemInfoContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ItemInfoContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // A plain value is returned at once, without suspending.
                if (!(this.item instanceof SuspendFunction)) {
                    return this.item;
                }
                // Set before the call, so a resume after suspension continues in case 1.
                frame.label = 1;
                // Either the value, or the suspension marker; the frame then resumes case 1.
                return ((SuspendFunction) this.item).invoke(this, frame);
            case 1:
                ResultChecks.throwOnFailure(result);
                return result;
            default:
                // Any other label means the frame was resumed with no suspension pending.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final boolean isHidden() {
        return (this.flags & 0x200) != 0;
    }
}
