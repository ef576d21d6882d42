package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Parcel;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.topjohnwu.superuser.NoShellException;

import dralalio.launcher.R;
import dralalio.launcher.analytics.AnalyticsSession;
import dralalio.launcher.niagarald.GoogleAuthException;
import dralalio.launcher.niagarald.RefreshNiagaraldUserDataWorker;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.themes.ThemesActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private static Object resolve(Class type) {
        return KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void theAutocorrectRowBindsItsIconAndTitleAndItsSwitchStoresTheSetting() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Rows are bound through posted work, so the views are read only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ImageView) activity.findViewById(R.id.icon_image_view)).getDrawable() instanceof IconDrawable);
        assertEquals("Autocorrect icons", ((TextView) activity.findViewById(R.id.header_text_view)).getText().toString());
        SwitchMaterial toggle = activity.findViewById(R.id.compound_button);
        assertTrue(toggle.isChecked());
        // The switch starts on. A click stores true under the key, and a fresh activity then shows
        // the switch off, so the stored flag and the switch read opposite.
        toggle.performClick();
        SharedPreferences preferences = (SharedPreferences) resolve(SharedPreferences.class);
        assertTrue(preferences.getBoolean(ToggleSyncAction.KEY, false));
        assertFalse(Robolectric.buildActivity(SettingsActivity.class).setup().get().<SwitchMaterial>findViewById(R.id.compound_button).isChecked());
    }

    @Test
    public void theSwitchCheckTurnsTheSwitchOnAfterItsDelay() {
        View row = View.inflate(context, R.layout.settings_row_switch, null);
        // runBlocking waits out the delay, so the switch is checked by the time it returns.
        CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SwitchDelayCheckKt.SwitchDelayCheck(row, (Continuation) continuation));
        assertTrue(row.<SwitchMaterial>findViewById(R.id.compound_button).isChecked());
    }

    @Test
    public void theEngineChoiceIsStoredOnTheMainThreadAndReadBack() {
        WebSearchSuggestionsSettings settings = (WebSearchSuggestionsSettings) resolve(WebSearchSuggestionsSettings.class);
        assertEquals(-1, settings.getSelectedWebSearchSuggestionsEngine());
        // invoke only posts the change. The engine stays at -1 until the main looper runs it.
        new ScheduledAction(settings, 2, 1).invoke();
        assertEquals(-1, settings.getSelectedWebSearchSuggestionsEngine());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, settings.getSelectedWebSearchSuggestionsEngine());
    }

    private Intent started() {
        return shadowOf(context).getNextStartedActivity();
    }

    @Test
    public void eachPopUpActionStartsItsIntent() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // The clock's services are not needed to show its panel.
        ClockQuestion clock = new ClockQuestion(null, null, null, context, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        ActionMenu menu = new ActionMenu(context, clock, scope);
        View view = new View(context);
        // Index 0 starts an insert, 1 shows alarms, 2 opens settings at section "4", and 3 opens
        // themes.
        new IntentActionHandler(menu, 0).invoke(view);
        assertEquals(Intent.ACTION_INSERT, started().getAction());
        new IntentActionHandler(menu, 1).invoke(view);
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, started().getAction());
        new IntentActionHandler(menu, 2).invoke(view);
        Intent panel = started();
        assertEquals(SettingsActivity.class.getName(), panel.getComponent().getClassName());
        assertEquals("4", panel.getStringExtra("section"));
        new IntentActionHandler(menu, 3).invoke(view);
        assertEquals(ThemesActivity.class.getName(), started().getComponent().getClassName());
        Host host = new Host(context, scope);
        // Index 0 views the calendar at a time URI under CalendarContract.CONTENT_URI, and index 1
        // sets an alarm.
        new LaunchLambda(host, 0).invoke(scope, view, null, null);
        Intent calendar = started();
        assertEquals(Intent.ACTION_VIEW, calendar.getAction());
        assertTrue(calendar.getData().toString().startsWith(CalendarContract.CONTENT_URI + "/time/"));
        new LaunchLambda(host, 1).invoke(scope, view, null, null);
        assertEquals(AlarmClock.ACTION_SET_ALARM, started().getAction());
    }

    /** Opens the root shell and prints what a command run in it prints; run by the test below. */
    public static void main(String[] args) throws IOException {
        // This runs in the child JVM started below, not under the test runner.
        System.out.print(new RootShellProvider().getRootShell().run("echo ran"));
    }

    @Test
    public void withoutSuTheRootShellFallsBackToShWhichRunsACommand() throws Exception {
        // A JVM whose PATH has sh but no su runs main.
        File bin = Files.createTempDirectory("bin").toFile();
        // Only sh is linked into the directory, so su is not found on PATH and the provider falls
        // back to sh.
        Files.createSymbolicLink(new File(bin, "sh").toPath(), Paths.get("/bin/sh"));
        // A separate JVM is needed because Java cannot change its own process environment, and
        // PATH must point at the directory.
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), SettingsTest.class.getName());
        builder.environment().put("PATH", bin.getPath());
        Process process = builder.redirectErrorStream(true).start();
        // The command's output lines are printed as a list, so a single line reads as [ran].
        assertEquals("[ran]", new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void aShellThatCannotStartRaisesTheNoShellError() {
        try {
            // A shell path that does not exist makes the process fail to start. The IOException is
            // kept as the cause.
            new RootShellProvider().openShell("/no/such/shell");
            fail();
        } catch (NoShellException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }

    private static boolean call(BillingOverrideCallbackStub stub, int code, int resultCode) throws Exception {
        Parcel data = Parcel.obtain();
        // The interface token has to come first, or the stub rejects the call. The result code
        // follows as an int.
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        data.writeInt(resultCode);
        return stub.transact(code, data, Parcel.obtain(), 0);
    }

    @Test
    public void theOverrideCallbackCompletesItsRequestOnceAndIgnoresOtherCodes() throws Exception {
        BillingOverrideController controller = new BillingOverrideController();
        controller.completer = new ResultCompleter(new ResultFuture());
        ResultFuture request = controller.completer.future;
        BillingOverrideCallbackStub stub = new BillingOverrideCallbackStub(controller);
        // Code 2 is not handled, so transact returns false and the request stays open.
        assertFalse(call(stub, 2, 7));
        assertFalse(request.isDone());
        // Code 1 completes the request with 3 and drops the completer.
        assertTrue(call(stub, 1, 3));
        assertEquals(3, request.get());
        assertNull(controller.completer);
        // A later code-1 call is still accepted but cannot change the result, since there is no
        // completer left.
        assertTrue(call(stub, 1, 5));
        assertEquals(3, request.get());
        assertTrue(controller.callbackReceived);
    }

    @Test
    public void aRefreshWithSignInRefusedEndsInTheFailedResultAndTheLegacyFileIsDeleted() throws Exception {
        File legacy = new File(context.getFilesDir(), "niagarald_data");
        // The refresh must delete this file even though sign-in is refused.
        Files.write(legacy.toPath(), new byte[] {1});
        RefreshNiagaraldUserDataWorker worker = new RefreshNiagaraldUserDataWorker(context, new WorkerParameters());
        Object result = CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.refresh((Continuation) continuation));
        assertTrue(((RefreshingUserDataFailed) result).exception.getCause() instanceof GoogleAuthException);
        assertFalse(legacy.exists());
        Object work = CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork((Continuation) continuation));
        assertTrue(work instanceof ListenableWorker.Result.Failure);
    }

    @Test
    public void aTokenRecordReadsBackAsItWasWritten() {
        Parcel parcel = Parcel.obtain();
        new TokenData(5L, new byte[] {1, 2}, "label", null, 3, 9L, "com.example").writeToParcel(parcel, 0);
        // The parcel is rewound before reading, otherwise reading would start at the end of the
        // written data.
        parcel.setDataPosition(0);
        TokenData token = TokenData.CREATOR.createFromParcel(parcel);
        assertEquals("label 3 9 com.example 2", token.label + " " + token.version + " " + token.expireTime + " " + token.packageName + " " + token.payloadBytes[1]);
        assertNull(token.extras);
    }

    @Test
    public void aPendingResultEndsItsTaskOnceWithItsStatusAndLeavesTheRegistry() throws Exception {
        BasePendingResult pending = new BasePendingResult();
        // Status 0 ends the callback's task with a null result. Status 8 makes it fail.
        pending.setResult(() -> new Status(0));
        ResultCallback callback = new ResultCallback();
        new PendingResultHandler(pending, callback, null).deliverStatus(new Status(0));
        assertTrue(pending.consumed);
        assertNull(callback.taskSource.get());
        ResultCallback failed = new ResultCallback();
        new PendingResultHandler(new BasePendingResult(), failed, null).deliverStatus(new Status(8));
        assertTrue(failed.taskSource.isCompletedExceptionally());
        ResultRegistry registry = new ResultRegistry();
        registry.pending.put(pending, true);
        // Delivering through the registry removes the pending result from it.
        new PendingResultHandler(registry, pending).deliverStatus(null);
        assertTrue(registry.pending.isEmpty());
    }

    @Test
    public void aLoadedStringGoesIntoTheAnalyticsSession() {
        AnalyticsSession session = new AnalyticsSession(new ResourceSource(context, R.string.icon_assistant_feature_autocorrect_title));
        CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SessionValueLoaderKt.loadSessionValue(session, (Continuation) continuation));
        // The session must hold the resource's text, which here is the autocorrect title.
        assertEquals("Autocorrect icons", session.valueStore.getValue());
    }

    /** Starts the integration activity, as the search app does for a result, and presses a button of its dialog. */
    private IntegrationActivity answer(int button) {
        // A fresh activity opens its dialog on start. The latest dialog is therefore this
        // activity's own.
        IntegrationActivity activity = Robolectric.buildActivity(IntegrationActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void theIntegrationActivityAnswersWithTheStoredValueOrAllows() {
        // The stored value is false. A negative answer returns it with RESULT_CANCELED, while a
        // positive one returns RESULT_OK with true and stores true.
        context.getSharedPreferences("sesame_lib_prefs", 0).edit().putBoolean("isIntegrationEnabled", false).commit();
        IntegrationActivity declined = answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());
        assertFalse(shadowOf(declined).getResultIntent().getBooleanExtra("isIntegrationEnabled", true));
        IntegrationActivity allowed = answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(allowed).getResultCode());
        assertTrue(shadowOf(allowed).getResultIntent().getBooleanExtra("isIntegrationEnabled", false));
        assertTrue(context.getSharedPreferences("sesame_lib_prefs", 0).getBoolean("isIntegrationEnabled", false));
    }
}
