package dralalio.launcher.shortcut;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;

import app.actions.AddItemContinuation;
import app.actions.DatabaseCalls;
import app.actions.CoroutineHelper;
import app.actions.DatabaseConnection;
import app.actions.ItemHolder;
import app.actions.ItemStore;
import app.actions.ResultChecks;
import app.actions.TaskDispatcher3;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;

import org.koin.java.KoinJavaComponent;

/**
 * Pins a shortcut that another app hands over: it is stored as a pinned shortcut, the item store
 * reads it, and the request is accepted.
 */
public class AddItemActivity extends Activity {
    public LauncherApps.PinItemRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the intent carries no pin request.
        this.request = getSystemService(LauncherApps.class).getPinItemRequest(getIntent());
        // Other request types, such as widgets, close without an accept.
        if (this.request == null || this.request.getRequestType() != LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
            finish();
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // GlobalScope ties the job to no lifecycle, so it runs on past the activity; each step
        // runs on the main thread.
        CoroutineHelper.launch(GlobalScope.INSTANCE, ExecutorsKt.from(main::post), 0, (scope, continuation) -> invokeAddItem(this, (Continuation) continuation), 0);
    }

    /**
     * Stores the shortcut off the main thread, lets the item store read it, then accepts the
     * request and closes.
     */
    public static Object invokeAddItem(AddItemActivity activity, Continuation completion) {
        AddItemContinuation frame;
        // A set top bit marks a frame being resumed; it is cleared so the switch sees 0, 1 or 2.
        if (completion instanceof AddItemContinuation && (((AddItemContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (AddItemContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AddItemContinuation(activity, completion);
        }
        ResultChecks.throwOnFailure(frame.result);
        // The store is looked up again on every entry, including resumes.
        ItemStore store = (ItemStore) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null);
        switch (frame.label) {
            case 0: {
                ShortcutInfo shortcut = activity.request.getShortcutInfo();
                // The user is stored as the serial number for the shortcut's user handle.
                long user = activity.getSystemService(UserManager.class).getSerialNumberForUser(shortcut.getUserHandle());
                Intent intent = shortcut.getIntent();
                // With no intent, an empty string is stored, which the NOT NULL launch_intents
                // column accepts.
                String launchIntents = intent == null ? "" : (String) new TaskDispatcher3(14).invoke(intent);
                String label = String.valueOf(shortcut.getShortLabel());
                // The label is set before the call, so a resume continues with loading.
                frame.label = 1;
                // The id comes from AUTOINCREMENT. categories is stored empty, the counters as 0,
                // and normalized_label is the label lower-cased in the default locale.
                Object stored = CoroutineHelper.runOn(Dispatchers.getIO(), (scope, continuation) -> DatabaseCalls.runSuspending(connection -> {
                    ((DatabaseConnection) connection).execSQLWithArgs("INSERT INTO Shortcut (package_name, class_name, user, shortcut_id, launch_intents, categories, label, "
                            + "normalized_label, flags, icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank) "
                            + "VALUES (?, ?, ?, ?, ?, '', ?, ?, 2, 0, 0, ?, 0, 0, 0, 0, 0)", new Object[]{shortcut.getPackage(),
                            shortcut.getActivity() == null ? null : shortcut.getActivity().getClassName(), user, shortcut.getId(), launchIntents, label,
                            label.toLowerCase(), System.currentTimeMillis()});
                    return Unit.INSTANCE;
                }, store.database, false, true), frame);
                // When the insert suspends, this returns; the resume enters at case 1, and a
                // failed insert is rethrown there, so the request is never accepted.
                if (stored == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return stored;
                }
            }
            // Case 0 falls through here when the insert finished without suspending.
            case 1: {
                frame.label = 2;
                // The store reloads before accept, so the item store already holds the new
                // shortcut.
                if (store.loadAll(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            case 2:
                // Accepting comes last, after the shortcut is stored and loaded.
                activity.request.accept();
                activity.finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
