package app.actions;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;

/**
 * The packages that search names by their own names before their apps' labels; the set is kept
 * in the preferences.
 */
public final class PackageFilters {
    public static final String KEY = "dralalio.launcher.key.EXCLUDED_PACKAGES";
    /**
     * Static and shared by every instance; each new instance adds the stored set again and never
     * removes names.
     */
    public static final Set<String> EXCLUDED = ConcurrentHashMap.newKeySet();
    public final SharedPreferences preferences;

    public PackageFilters(SharedPreferences preferences) {
        this.preferences = preferences;
        // The returned set is only read from, never changed.
        EXCLUDED.addAll(preferences.getStringSet(KEY, new HashSet<>()));
    }

    public static boolean isExcluded(String packageName) {
        return EXCLUDED.contains(packageName);
    }

    /**
     * Turns the filter of the named package on or off, stores the set off the main thread, then
     * tells pending the name. A frame that resumes this call passes null and zeros; the call goes
     * on from the frame's fields.
     */
    public final Object applyFilter(String name, Callback pending, int position, ActionHandler handler, boolean enabled, Continuation completion) {
        StateHolder frame;
        // The top bit of label marks a frame being resumed; clearing it leaves label at 0 or 1 for
        // the switch.
        if (completion instanceof StateHolder && (((StateHolder) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StateHolder) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateHolder(this, completion);
        }
        // On resume, a failed write throws here instead of telling pending.
        ResultChecks.throwOnFailure(frame.result);
        switch (frame.label) {
            case 0:
                // Kept in the frame because a resumed call receives null and zeros in place of
                // these arguments.
                frame.name = name;
                frame.pending = pending;
                frame.position = position;
                frame.handler = handler;
                frame.enabled = enabled;
                if (enabled) {
                    // Changed in memory before the write, so isExcluded sees the new state at
                    // once, even if the write fails.
                    EXCLUDED.add(name);
                } else {
                    EXCLUDED.remove(name);
                }
                // Set before the call that may suspend, so that a resume lands in case 1.
                frame.label = 1;
                // commit writes synchronously, hence the IO dispatcher; a copy is stored so later
                // changes to EXCLUDED do not reach the editor.
                if (CoroutineHelper.runOn(Dispatchers.getIO(), (scope, continuation) -> this.preferences.edit().putStringSet(KEY, new HashSet<>(EXCLUDED)).commit(),
                        frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Read from the frame, not the arguments, since a resumed call passes null; with no
        // pending, this gives null.
        return frame.pending == null ? null : frame.pending.invoke(frame.name);
    }
}
