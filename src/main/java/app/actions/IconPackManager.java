package app.actions;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/**
 * Reads an icon pack's drawables for a list of activities into the icon cache.
 */
public final class IconPackManager {
    public final Context context;
    public final PackLoader pack;
    public final IconCache cache;
    public final List<LoadItem> items;

    public IconPackManager(Context context, PackLoader pack, IconCache cache, List<LoadItem> items) {
        this.context = context;
        this.pack = pack;
        this.cache = cache;
        this.items = items;
    }

    /**
     * Loads each item's drawable, letting other coroutines run between two items, and returns the
     * names of the drawables the pack has. The first two arguments are not read; the frame passes
     * null for them when it resumes this call, and hands the set on in a ResultHolder.
     */
    public final Object load(Object first, Object second, Continuation completion) {
        IconPackLoadContinuation frame;
        // The frame is reused only when it comes back through invokeSuspend with the high bit set;
        // any other continuation is the caller's and is wrapped in a new frame.
        if (completion instanceof IconPackLoadContinuation && (((IconPackLoadContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (IconPackLoadContinuation) completion;
            // Clearing the bit leaves the label: 0 for a first run, 1 after a yield.
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new IconPackLoadContinuation(this, completion);
        }
        ResultChecks.throwOnFailure(frame.result);
        switch (frame.resumeState) {
            case 0:
                // First run only: the insertion-ordered set keeps names in item order, and the
                // count is taken once.
                frame.savedSet = new LinkedHashSet();
                frame.savedCount = this.items.size();
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // With no items the loop never yields and an empty set is returned at once.
        while (frame.savedIndex < frame.savedCount) {
            // The index moves on before the yield, so a resume starts at the next item instead of
            // repeating this one.
            frame.savedItem = this.items.get(frame.savedIndex++);
            // Names the pack lacks leave the set unchanged; a name met twice is kept once.
            if (this.cache.get(this.context, this.pack.packageName, frame.savedItem.drawable) != null) {
                frame.savedSet.add(frame.savedItem.drawable);
            }
            // Label 1 is stored before yielding so the resumed call skips the setup.
            frame.resumeState = 1;
            if (YieldKt.yield(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        frame.savedSize = frame.savedSet.size();
        return frame.savedSet;
    }
}
