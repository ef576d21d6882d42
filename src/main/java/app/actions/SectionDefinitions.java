package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds the sections that SurveyStepSwitch registers; kind selects which.
 */
public final class SectionDefinitions implements SuspendFunction {
    public final int kind;

    public SectionDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Dependencies come from this Koin scope, so each must be defined there or the get fails.
        Scope container = (Scope) scope;
        switch (this.kind) {
            case 0:
                return new VideoQuestion();
            case 1:
                return new PhotoQuestion();
            case 2:
                return new MapsQuestion();
            case 3:
                // Its WellbeingInitiative, SharedPreferences and Hotseat are all taken from the
                // scope at build time.
                return new WellbeingOptIn((WellbeingInitiative) container.get(Reflection.getOrCreateKotlinClass(WellbeingInitiative.class), null, null), (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Hotseat) container.get(Reflection.getOrCreateKotlinClass(Hotseat.class), null, null));
            case 4:
                return new DownloadQuestion();
            case 5:
                return new StreamingQuestion();
            case 6:
                return new VoiceQuestion();
            case 7:
                return new WellbeingInitiative((HomeScreenController) container.get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null), (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 8:
                // ItemStore is fetched under the ItemHolder class, so whatever is bound to
                // ItemHolder must be an ItemStore or the cast throws.
                return new HomeScreenController((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (Environment) container.get(Reflection.getOrCreateKotlinClass(Environment.class), null, null),
                        (ItemStore) container.get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null),
                        (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 9:
                return new WalletQuestion();
            case 10:
                return new NoteQuestion();
            case 11:
                return new ReminderQuestion((WellbeingInitiative) container.get(Reflection.getOrCreateKotlinClass(WellbeingInitiative.class), null, null), (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 12:
                return new AlarmQuestion();
            case 13:
                return new ScreenshotQuestion();
            case 14:
                // Same rule as kind 8: the ItemHolder binding must be an ItemStore.
                return new FolderQuestion((ItemStore) container.get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null));
            case 15:
                return new WidgetQuestion();
            case 16:
                return new IconQuestion();
            case 17:
                // All three settings dependencies must already be defined in the scope when this
                // kind is built.
                return new WebSearchSuggestionsSettings((SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (SettingsStore) container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
                        (TaskDispatcher) container.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), null, null));
            case 18:
                return new AppLaunchQuestion();
            case 19:
                return new SettingsQuestion();
            case 20:
                return new BatteryQuestion();
            case 21:
                return new PowerQuestion();
            case 22:
                return new WifiQuestion();
            case 23:
                return new BluetoothQuestion();
            case 24:
                return new LocationQuestion();
            case 25:
                return new FormFactor();
            case 26:
                // Needs NotificationDotsDialog, which kind 27 builds, and HomeScreenController,
                // which kind 8 builds.
                return new NotificationOnboarding((NotificationDotsDialog) container.get(Reflection.getOrCreateKotlinClass(NotificationDotsDialog.class), null, null), (HomeScreenController) container.get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null));
            case 27:
                return new NotificationDotsDialog((Network) container.get(Reflection.getOrCreateKotlinClass(Network.class), null, null), (Hotseat) container.get(Reflection.getOrCreateKotlinClass(Hotseat.class), null, null), (dralalio.launcher.analytics.Insta) container.get(Reflection.getOrCreateKotlinClass(dralalio.launcher.analytics.Insta.class), null, null));
            // An unknown kind fails at once instead of returning null.
            default:
                throw new IllegalArgumentException("No section of kind " + this.kind);
        }
    }
}
