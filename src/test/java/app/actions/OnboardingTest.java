package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.analytics.Insta;
import dralalio.launcher.ui.HomeActivity;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fetches the instance held by Koin's root scope, so a test sees the same objects the activity
     * used.
     */
    private static Object resolve(Class type) {
        return KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private HomeActivity start() {
        // Each call builds a new activity, but Koin singletons and preferences carry over from
        // earlier starts in the same test.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private String text(int res) {
        return this.context.getString(res);
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Idling lets work posted by the click run before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFirstStartShowsTheBundleCardWhoseButtonOpensTheCardsItBundles() {
        CardPanel cards = start().cards;
        assertEquals(View.VISIBLE, cards.getVisibility());
        assertEquals(text(R.string.onboarding_bundle), cards.title.getText().toString());
        assertEquals(text(R.string.button_show_me_how), cards.button.getText().toString());
        cards.button.performClick();
        OnboardingManager manager = (OnboardingManager) resolve(Hotseat.class);
        // The mask isolates bits 8, 16, 32 and 64. Opening the bundle sets only 64.
        assertEquals(64L, manager.onboardingFlags & (64 | 8 | 16 | 32));
        assertTrue(((Insta) resolve(Insta.class)).loggedEvents.contains("onboarding_open_bundle"));
        assertEquals(text(R.string.hide_apps_optimize_app_list), cards.title.getText().toString());
    }

    @Test
    public void aDismissedCardDoesNotComeBack() {
        CardPanel cards = start().cards;
        cards.close.performClick();
        assertEquals(text(R.string.theme_tip_title), cards.title.getText().toString());
        SharedPreferences preferences = (SharedPreferences) resolve(SharedPreferences.class);
        // Bit 64 is persisted, so a fresh start skips the dismissed card and shows the theme tip.
        assertEquals(64L, preferences.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L) & 64);
        CardPanel again = start().cards;
        assertEquals(text(R.string.theme_tip_title), again.title.getText().toString());
    }

    @Test
    public void theCalendarStepTurnsCalendarEventsOnOnlyWhenThePermissionIsGranted() {
        HomeActivity activity = start();
        OnboardingManager manager = (OnboardingManager) resolve(Hotseat.class);
        // Bit 1 is cleared so the calendar step counts as not yet done.
        manager.setFlag(false, 1L);
        CalendarPermissionStep step = (CalendarPermissionStep) resolve(CalendarPermissionStep.class);
        // Without the permission, check only requests it. The preference and bit 1 stay off.
        step.check();
        assertEquals(Manifest.permission.READ_CALENDAR, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(step.host.prefs.getBoolean(CalendarPermissionStep.CALENDAR_EVENTS_ENABLED, false));
        assertEquals(0L, manager.onboardingFlags & 1);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        // Once the permission is granted, the same check turns calendar events on and sets bit 1.
        step.check();
        assertTrue(step.host.prefs.getBoolean(CalendarPermissionStep.CALENDAR_EVENTS_ENABLED, false));
        assertEquals(1L, manager.onboardingFlags & 1);
    }

    @Test
    public void theCallPhoneRequestAsksThePlatform() {
        HomeActivity activity = start();
        RequestCallPhonePermission request = new RequestCallPhonePermission(((CalendarPermissionStep) resolve(CalendarPermissionStep.class)).host);
        CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> request.invoke((CoroutineScope) scope, (Continuation) continuation));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aHelpLinkOpensItsPageAndTheSocialLinkListenerIsRegistered() {
        PreferenceSettingsStore settings = (PreferenceSettingsStore) resolve(PreferenceSettingsStore.class);
        ProInfoPage page = new ProInfoPage(this.context, null, (SocialLinkPreferences) resolve(SocialLinkPreferences.class));
        // Handler 4 opens the subscription help page. Handler 3 adds one listener to the settings
        // store.
        new HelpLinkHandler(page, 4).invoke(null);
        assertEquals("https://help.launcher.example/article/85-subscription-model",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        int listeners = settings.listeners.size();
        new HelpLinkHandler(page, 3).invoke(null);
        assertEquals(listeners + 1, settings.listeners.size());
    }

    private WellbeingJoinHost promptAndAnswer(int button) {
        start();
        SharedPreferences preferences = (SharedPreferences) resolve(SharedPreferences.class);
        WellbeingJoinHost host = new WellbeingJoinHost((WellbeingInitiative) resolve(WellbeingInitiative.class), this.context, preferences, (OnboardingManager) resolve(Hotseat.class));
        View card = new View(this.context);
        WellbeingJoinPrompt prompt = new WellbeingJoinPrompt(host, card);
        // The unconfined dispatcher runs show() at once until it suspends on the dialog, so the
        // dialog exists before it is answered.
        CoroutineHelper.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), 0, (scope, continuation) -> prompt.show((Continuation) continuation), 0);
        assertFalse(host.dismissed);
        answer(button);
        assertTrue(host.dismissed);
        assertTrue(preferences.getLong("dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP", 0L) > 0);
        assertEquals(View.GONE, card.getVisibility());
        return host;
    }

    @Test
    public void theWellbeingPromptRecordsItsDismissalAndJoinsOnlyOnAPositiveAnswer() {
        // The negative answer runs first. Preferences are shared, so a JOINED value written by the
        // positive answer would carry into a later run.
        assertFalse(promptAndAnswer(DialogInterface.BUTTON_NEGATIVE).prefs.getBoolean(WellbeingInitiative.JOINED, false));
        assertTrue(promptAndAnswer(DialogInterface.BUTTON_POSITIVE).prefs.getBoolean(WellbeingInitiative.JOINED, false));
    }

    @Test
    public void aQuestionFrameResumesItsOwnerWithTheOwnersResult() {
        start();
        ReminderQuestion reminder = (ReminderQuestion) resolve(ReminderQuestion.class);
        ResultCallback told = new ResultCallback();
        // The call stays suspended until the dialog is answered. Both the deferred and the
        // callback's task then get the same result.
        Deferred answer = CoroutineHelper.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), null,
                (scope, continuation) -> reminder.answer(told, (Continuation) continuation), 2);
        assertFalse(answer.isCompleted());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(UnitResult.POSITIVE, answer.getCompleted());
        assertEquals(UnitResult.POSITIVE, told.taskSource.getNow(null));
    }
}
