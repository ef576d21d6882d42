package app.actions;

import android.view.View;

import dralalio.launcher.themes.ThemesActivity;

import kotlin.Unit;

/**
 * One class serving many onboarding steps; actionId picks the branch in invoke, so ids must stay
 * stable wherever instances are created, including ids 14 and 16 built internally.
 */
public final class OnboardingStepAction implements BinaryFunction {
   public final int actionId;
   public final OnboardingManager manager;

   public OnboardingStepAction(OnboardingManager onboardingManager, int i) {
      this.actionId = i;
      this.manager = onboardingManager;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Most branches take an ActionContext and a View; 14 and 16 take an ActionWrapper and a
      // Binder, and 17 a StateEvent and a UnitResult. Passing the wrong pair fails with
      // ClassCastException.
      switch (actionId) {
         case 0:
            ActionContext actionContext = (ActionContext) obj;
            View view = (View) obj2;
            WeatherSettings weatherSettings = (WeatherSettings) (WeatherPanel) ((Container) KoinRegistry.getKoin().scope.dispatcher)
               .resolve(PropertyHolder.of(WeatherPanel.class), null, null);
            weatherSettings.open();
            return Unit.INSTANCE;
         case 1:
            ActionContext actionContext2 = (ActionContext) obj;
            View view2 = (View) obj2;
            HomeScreenController homeScreenController = (HomeScreenController) ((Container) KoinRegistry.getKoin().scope.dispatcher)
               .resolve(PropertyHolder.of(HomeScreenController.class), null, null);
            homeScreenController.setEnabled(false);
            return Unit.INSTANCE;
         case 2:
            ActionContext actionContext3 = (ActionContext) obj;
            View view3 = (View) obj2;
            WellbeingOptIn wellbeingOptIn = (WellbeingOptIn) ((Container) KoinRegistry.getKoin().scope.dispatcher)
               .resolve(PropertyHolder.of(WellbeingOptIn.class), null, null);
            wellbeingOptIn.sync(view3);
            return Unit.INSTANCE;
         case 3:
            ActionContext actionContext4 = (ActionContext) obj;
            View view4 = (View) obj2;
            QuestionState state = ((HomeScreenController) ((Container) KoinRegistry.getKoin().scope.dispatcher)
               .resolve(PropertyHolder.of(HomeScreenController.class), null, null))
               .state;
            // The null check changes nothing: a null state still throws here when settings is
            // read.
            QuestionConfig questionConfig = (state == null ? null : state).settings;
            // Throws NullPointerException if settings is null, before any Request is built.
            questionConfig.getClass();
            MediaSectionRequest request = new MediaSectionRequest(questionConfig, false, null);
            CoroutineHelper.launch(questionConfig.scope, null, 0, request, 3);
            return Unit.INSTANCE;
         case 4:
            ActionContext actionContext5 = (ActionContext) obj;
            View view5 = (View) obj2;
            OnboardingManager onboardingManager5 = this.manager;
            onboardingManager5.setFlag(true, 16384L);
            // When the remote config has no value, 369665 is used as the default flag mask.
            Long l = onboardingManager5.remoteConfig.get("pro_onboarding_bundle_flags");
            StreamCopier.copy(l != null ? l.longValue() : 369665L, new OnboardingCallback(onboardingManager5, 17));
            return Unit.INSTANCE;
         case 5:
            ActionContext actionContext6 = (ActionContext) obj;
            View view6 = (View) obj2;
            IconAssistant iconAssistant = (IconAssistant) ((Container) KoinRegistry.getKoin().scope.dispatcher)
               .resolve(PropertyHolder.of(IconAssistant.class), null, null);
            iconAssistant.openSettings((HomeScreenController) ((Container) KoinRegistry.getKoin().scope.dispatcher)
               .resolve(PropertyHolder.of(HomeScreenController.class), null, null));
            return Unit.INSTANCE;
         case 6:
            ActionContext actionContext7 = (ActionContext) obj;
            View view7 = (View) obj2;
            LookupImpl lookup = (LookupImpl) (Lookup) ((Container) KoinRegistry.getKoin().scope.dispatcher)
               .resolve(PropertyHolder.of(Lookup.class), null, null);
            AccountScreenAction classifierAction = new AccountScreenAction(lookup, 0);
            Dispatcher.post(lookup.id, classifierAction);
            return Unit.INSTANCE;
         case 7:
            ActionContext actionContext8 = (ActionContext) obj;
            View view8 = (View) obj2;
            this.manager.setFlag(true, 131072L);
            ((ClockQuestion) (ClockPanel) ((Container) KoinRegistry.getKoin().scope.dispatcher)
               .resolve(PropertyHolder.of(ClockPanel.class), null, null)).showPanel(view8, 1);
            return Unit.INSTANCE;
         case 8:
            ActionContext actionContext9 = (ActionContext) obj;
            View view9 = (View) obj2;
            OnboardingManager onboardingManager9 = this.manager;
            onboardingManager9.setFlag(true, 524288L);
            ThemesActivity.Companion.showThemesDialog(onboardingManager9.viewModel, view9);
            return Unit.INSTANCE;
         case 9:
            ActionContext actionContext10 = (ActionContext) obj;
            View view10 = (View) obj2;
            OnboardingManager onboardingManager10 = this.manager;
            SettingsStore folder = onboardingManager10.analytics;
            Dispatcher.post(folder, new ViewCallback(14, onboardingManager10, view10));
            return Unit.INSTANCE;
         case 10:
            ActionContext actionContext11 = (ActionContext) obj;
            View view11 = (View) obj2;
            NotificationOnboarding notificationOnboarding = (NotificationOnboarding) ((Container) KoinRegistry.getKoin().scope.dispatcher)
               .resolve(PropertyHolder.of(NotificationOnboarding.class), null, null);
            notificationOnboarding.start();
            return Unit.INSTANCE;
         case 11:
            ActionContext actionContext12 = (ActionContext) obj;
            View view12 = (View) obj2;
            OnboardingManager onboardingManager12 = this.manager;
            // Registers an id 14 action, which on invocation builds a BoundAction bound to the
            // manager's scope.
            ActionWrapper actionWrapper = new ActionWrapper(new OnboardingStepAction(onboardingManager12, 14));
            Dispatcher.register(onboardingManager12.analytics, actionWrapper);
            onboardingManager12.setFlag(true, 32L);
            return Unit.INSTANCE;
         case 12:
            ActionContext actionContext13 = (ActionContext) obj;
            View view13 = (View) obj2;
            OnboardingManager onboardingManager13 = this.manager;
            onboardingManager13.setFlag(true, 64L);
            Dispatcher.logEvent(onboardingManager13.viewModel, "onboarding_open_bundle");
            Long bundleFlags = onboardingManager13.remoteConfig.get("onboarding_bundle_flags");
            // The remote mask, or 56 by default, is ANDed with 824 so only those bits can be
            // cleared; 56 & 824 = 56, which clears flags 8, 16 and 32.
            long j3 = (bundleFlags != null ? bundleFlags.longValue() : 56L) & 824;
            // clear every single-bit flag set in the bundle mask
            for (int i = 0; i < 64; i++) {
               long j4 = 1L << i;
               // Once the single bit exceeds a non-negative mask no further bit can match, so the
               // loop stops early. A negative mask has bit 63 set, so all 64 bits are checked.
               if (j4 > j3 && j3 >= 0) {
                  break;
               }
               // Each set bit is cleared separately, so setFlag sees one bit at a time.
               if ((j4 & j3) == j4) {
                  onboardingManager13.setFlag(false, j4);
               }
            }
            return Unit.INSTANCE;
         case 13:
            ActionContext actionContext14 = (ActionContext) obj;
            View view14 = (View) obj2;
            this.manager.setFlag(true, 128L);
            return Unit.INSTANCE;
         case 14:
            return new BoundAction(
               (Binder) obj2,
               (ActionWrapper) obj,
               this.manager.scope);
         case 15:
            ActionContext actionContext15 = (ActionContext) obj;
            View view15 = (View) obj2;
            this.manager.setFlag(true, 256L);
            return Unit.INSTANCE;
         case 16:
            return new BoundAction(
               (Binder) obj2,
               (ActionWrapper) obj,
               this.manager.scope);
         case 17:
            StateEvent eventVar = (StateEvent) obj;
            // Only a non-neutral result records the notice as seen; a neutral one leaves flag 4096
            // unset so the notice can show again.
            if ((UnitResult) obj2 != UnitResult.NEUTRAL) {
               OnboardingManager onboardingManager17 = this.manager;
               Dispatcher.logEvent(onboardingManager17.viewModel, "xiaomi_gesture_notice_seen");
               onboardingManager17.setFlag(true, 4096L);
            }
            return Unit.INSTANCE;
         case 18:
            ActionContext actionContext16 = (ActionContext) obj;
            View view16 = (View) obj2;
            OnboardingManager onboardingManager14 = this.manager;
            // Same as id 11, but registers id 16 and sets flag 512.
            ActionWrapper actionWrapper2 = new ActionWrapper(new OnboardingStepAction(onboardingManager14, 16));
            Dispatcher.register(onboardingManager14.analytics, actionWrapper2);
            onboardingManager14.setFlag(true, 512L);
            return Unit.INSTANCE;
         case 19:
            ActionContext actionContext17 = (ActionContext) obj;
            View view17 = (View) obj2;
            OnboardingManager onboardingManager15 = this.manager;
            SettingsStore folder2 = onboardingManager15.analytics;
            Dispatcher.post(folder2, new OnboardingCallback(onboardingManager15, 16));
            return Unit.INSTANCE;
         // Any id not listed above, including negatives and values over 19, runs the device check.
         default:
            ActionContext actionContext18 = (ActionContext) obj;
            View view18 = (View) obj2;
            CalendarPermissionStep calendarPermissionStep = (CalendarPermissionStep) ((Container) KoinRegistry.getKoin().scope.dispatcher)
               .resolve(PropertyHolder.of(CalendarPermissionStep.class), null, null);
            calendarPermissionStep.check();
            return Unit.INSTANCE;
      }
   }
}
