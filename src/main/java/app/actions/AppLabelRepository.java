package app.actions;

import android.content.Context;
import android.content.pm.PackageManager;

import dralalio.launcher.R;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/**
 * The names that search finds an item by: its labels, their words, and the names of its package.
 */
public final class AppLabelRepository {
    public final Context context;
    public final PackageLabels packages;
    /** The application label of each package that update has read. */
    public final HashMap<String, String> packageLabels = new HashMap<>();

    public AppLabelRepository(Context context) {
        this.context = context;
        this.packages = new PackageLabels(context);
    }

    /**
     * Adds the label, and with plain also its form without accents.
     */
    public final void addLabel(Set<String> labels, CharSequence label, boolean plain) {
        // A null label adds nothing.
        if (label == null) {
            return;
        }
        labels.add(label.toString());
        if (plain) {
            // NFD splits accented letters into a base and combining marks, and removing \p{M}
            // keeps the base, so "Café" also adds "Cafe". A label without accents adds nothing
            // new, since the set drops duplicates.
            labels.add(Normalizer.normalize(label, Normalizer.Form.NFD).replaceAll("\\p{M}", ""));
        }
    }

    /**
     * Adds each word of the label.
     */
    public final void addLabels(Set<String> labels, CharSequence label, boolean plain) {
        // label must not be null, unlike in addLabel. Outer blanks are trimmed and each run of
        // whitespace is one break, so "My  Mail App" adds "My", "Mail" and "App".
        for (String word : label.toString().trim().split("\\s+")) {
            addLabel(labels, word, plain);
        }
    }

    /**
     * Adds the word that finds every shortcut.
     */
    public final void addShortcutLabels(Set<String> labels) {
        labels.add(this.context.getString(R.string.category_shortcuts));
    }

    /**
     * Adds the labels a shortcut had before the user renamed it, and its long label.
     */
    public final void addRequestLabels(Set<String> labels, ItemInfo item) {
        if (item instanceof ShortcutRequest && ((ShortcutRequest) item).summary instanceof ShortcutWithIcon) {
            ShortcutWithIcon shortcut = (ShortcutWithIcon) ((ShortcutRequest) item).summary;
            addLabel(labels, shortcut.originalLabel, false);
            addLabel(labels, shortcut.longLabel, false);
        }
    }

    /**
     * Adds the application label that update read for the package.
     */
    public final void addPackageLabels(Set<String> labels, String packageName) {
        String label;
        // update writes the map from a coroutine that may run on another thread, so reads lock the
        // same monitor.
        synchronized (this) {
            label = this.packageLabels.get(packageName);
        }
        addLabel(labels, label, true);
    }

    /**
     * Adds the package name itself.
     */
    public final void addRequestLabel(Set<String> labels, String packageName) {
        labels.add(packageName);
    }

    /**
     * Reads the application label of each package in packageNames, letting other coroutines run
     * between two packages. A frame that resumes this call passes null for packageNames.
     */
    public final Object update(Object packageNames, Continuation completion) {
        RepositoryContinuation frame;
        if (completion instanceof RepositoryContinuation && (((RepositoryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (RepositoryContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(this, completion);
        }
        // A failure passed in, on the first call or on resumption, is rethrown before any work.
        ResultChecks.throwOnFailure(frame.result);
        switch (frame.label) {
            case 0:
                frame.keys = (Set) packageNames;
                // The iterator is kept in the frame, so a resumed call carries on after the last
                // package read instead of starting over.
                frame.iterator = frame.keys.iterator();
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The package manager is fetched again on every resumption, since locals do not survive
        // suspension.
        PackageManager pm = this.context.getPackageManager();
        for (Iterator it = frame.iterator; it.hasNext(); ) {
            String packageName = (String) it.next();
            try {
                CharSequence label = PackageInfoHelper.getApplicationInfo(pm, packageName, false).loadLabel(pm);
                synchronized (this) {
                    this.packageLabels.put(packageName, label.toString());
                }
            } catch (PackageManager.NameNotFoundException e) {
                synchronized (this) {
                    this.packageLabels.remove(packageName);
                }
            }
            // label is set before yielding, so the resumed frame takes case 1.
            frame.label = 1;
            // yield lets other coroutines run between packages and throws CancellationException
            // when the job has been cancelled.
            if (YieldKt.yield(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
