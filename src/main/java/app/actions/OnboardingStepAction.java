/*
 * Runs one of several actions per instance, picked by a fixed actionId when invoke is called with
 * two untyped arguments. Several branches resolve an object from Koin's root scope and act on it;
 * the rest set or clear bit flags on the shared OnboardingManager, log analytics events, read
 * remote-config masks, or post callbacks to the manager's settingsStore. Branches 11 and 18
 * register a wrapper around a new instance with id 14 or 16, and those ids build a BoundAction
 * from a wrapper and binder using the manager's scope. Every other branch returns Unit.INSTANCE.
 */
package app.actions;

import android.view.View;

import dralalio.launcher.themes.ThemesActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.java.KoinJavaComponent;

/**
 * A single class stands for many actions; because actionId is final, each instance always takes
 * the same branch.
 */
public final class OnboardingStepAction implements BinaryFunction {
   public final int actionId;
   /**
    * Shared state whose flags, analytics, remoteConfig, settingsStore and scope are used by
    * branches 4, 7–9 and 11–19; the Koin-only branches ignore it.
    */
   public final OnboardingManager manager;

   public OnboardingStepAction(OnboardingManager manager, int actionId) {
      this.actionId = actionId;
      this.manager = manager;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Most branches take an ActionContext and a View; 14 and 16 take an ActionWrapper and a
      // Binder, and 17 a StateEvent and a UnitResult. Passing the wrong pair fails with
      // ClassCastException.
      switch (actionId) {
         case 0:
            ActionContext actionContext = (ActionContext) first;
            View view = (View) second;
            // Each Koin lookup uses the root scope with a null qualifier and null parameters, and
            // fails if no definition is declared for the requested class.
            WeatherSettings weatherSettings = (WeatherSettings) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
               .get(Reflection.getOrCreateKotlinClass(WeatherSection.class), null, null);
            weatherSettings.open();
            return Unit.INSTANCE;
         case 1:
            ActionContext actionContext2 = (ActionContext) first;
            View view2 = (View) second;
            HomeScreenController homeScreenController = (HomeScreenController) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
               .get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null);
            homeScreenController.setEnabled(false);
            return Unit.INSTANCE;
         case 2:
            ActionContext actionContext3 = (ActionContext) first;
            View view3 = (View) second;
            WellbeingOptIn wellbeingOptIn = (WellbeingOptIn) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
               .get(Reflection.getOrCreateKotlinClass(WellbeingOptIn.class), null, null);
            wellbeingOptIn.sync(view3);
            return Unit.INSTANCE;
         case 3:
            ActionContext actionContext4 = (ActionContext) first;
            View view4 = (View) second;
            SectionState state = ((HomeScreenController) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
               .get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null))
               .state;
            SectionConfig sectionConfig = (state == null ? null : state).settings;
            // Dereferences sectionConfig so a null settings value fails here, before any request
            // is built or launched.
            sectionConfig.getClass();
            MediaSectionRequest request = new MediaSectionRequest(sectionConfig, false, null);
            CoroutineHelper.launch(sectionConfig.scope, null, 0, request, 3);
            return Unit.INSTANCE;
         case 4:
            ActionContext actionContext5 = (ActionContext) first;
            View view5 = (View) second;
            OnboardingManager onboardingManager5 = this.manager;
            // Sets 16384 first, then hands the remote mask, or 369665 when the key is absent, to
            // forEachBit with an OnboardingCallback of id 17.
            onboardingManager5.setFlag(true, 16384L);
            Long proBundleFlags = onboardingManager5.remoteConfig.get("pro_onboarding_bundle_flags");
            BitMasks.forEachBit(proBundleFlags != null ? proBundleFlags.longValue() : 369665L, new OnboardingCallback(onboardingManager5, 17));
            return Unit.INSTANCE;
         case 5:
            ActionContext actionContext6 = (ActionContext) first;
            View view6 = (View) second;
            IconAssistant iconAssistant = (IconAssistant) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
               .get(Reflection.getOrCreateKotlinClass(IconAssistant.class), null, null);
            iconAssistant.openSettings((HomeScreenController) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
               .get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null));
            return Unit.INSTANCE;
         case 6:
            ActionContext actionContext7 = (ActionContext) first;
            View view7 = (View) second;
            AddAccountScreen screen = (AddAccountScreen) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
               .get(Reflection.getOrCreateKotlinClass(AccountScreen.class), null, null);
            // Posts an AccountScreenAction with id 0, keyed by the screen's id, through the
            // Dispatcher instead of calling the screen directly.
            AccountScreenAction accountScreenAction = new AccountScreenAction(screen, 0);
            Dispatcher.post(screen.id, accountScreenAction);
            return Unit.INSTANCE;
         case 7:
            ActionContext actionContext8 = (ActionContext) first;
            View view8 = (View) second;
            // The flag is set before the panel is shown, so it is recorded even if showPanel
            // throws.
            this.manager.setFlag(true, 131072L);
            ((ClockQuestion) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
               .get(Reflection.getOrCreateKotlinClass(ClockPanel.class), null, null)).showPanel(view8, 1);
            return Unit.INSTANCE;
         case 8:
            ActionContext actionContext9 = (ActionContext) first;
            View view9 = (View) second;
            OnboardingManager onboardingManager9 = this.manager;
            onboardingManager9.setFlag(true, 524288L);
            ThemesActivity.Companion.showThemesDialog(onboardingManager9.analytics, view9);
            return Unit.INSTANCE;
         case 9:
            ActionContext actionContext10 = (ActionContext) first;
            View view10 = (View) second;
            OnboardingManager onboardingManager10 = this.manager;
            // Unlike branches 11 and 18, this posts a ViewCallback of id 14 holding the manager
            // and view, and sets no flag.
            Dispatcher.post(onboardingManager10.settingsStore, new ViewCallback(14, onboardingManager10, view10));
            return Unit.INSTANCE;
         case 10:
            ActionContext actionContext11 = (ActionContext) first;
            View view11 = (View) second;
            NotificationOnboarding notificationOnboarding = (NotificationOnboarding) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
               .get(Reflection.getOrCreateKotlinClass(NotificationOnboarding.class), null, null);
            notificationOnboarding.start();
            return Unit.INSTANCE;
         case 11:
            ActionContext actionContext12 = (ActionContext) first;
            View view12 = (View) second;
            OnboardingManager onboardingManager12 = this.manager;
            // The wrapped instance with id 14 is registered on settingsStore before flag 32 is
            // set; invoking that instance with a wrapper and binder yields a BoundAction.
            ActionWrapper actionWrapper = new ActionWrapper(new OnboardingStepAction(onboardingManager12, 14));
            Dispatcher.register(onboardingManager12.settingsStore, actionWrapper);
            onboardingManager12.setFlag(true, 32L);
            return Unit.INSTANCE;
         case 12:
            ActionContext actionContext13 = (ActionContext) first;
            View view13 = (View) second;
            OnboardingManager onboardingManager13 = this.manager;
            onboardingManager13.setFlag(true, 64L);
            Dispatcher.logEvent(onboardingManager13.analytics, "onboarding_open_bundle");
            Long bundleFlags = onboardingManager13.remoteConfig.get("onboarding_bundle_flags");
            // Only bits 8, 16, 32, 256 and 512 survive the & 824, so remote config can clear no
            // other flags; with the key absent, 56 & 824 = 56 clears 8, 16 and 32.
            long mask = (bundleFlags != null ? bundleFlags.longValue() : 56L) & 824;
            // clear every single-bit flag set in the bundle mask
            for (int i = 0; i < 64; i++) {
               long bit = 1L << i;
               // Since mask is non-negative after the & 824, this stops at the first bit above it;
               // for mask 56 that is bit 64, after six bits are checked.
               if (bit > mask && mask >= 0) {
                  break;
               }
               // Each matching bit gets its own setFlag(false, bit) call rather than one call with
               // the whole mask.
               if ((bit & mask) == bit) {
                  onboardingManager13.setFlag(false, bit);
               }
            }
            return Unit.INSTANCE;
         case 13:
            ActionContext actionContext14 = (ActionContext) first;
            View view14 = (View) second;
            this.manager.setFlag(true, 128L);
            return Unit.INSTANCE;
         // Ids 14 and 16 behave the same, returning a BoundAction tied to the manager's scope
         // rather than Unit; they differ only in which branch registered them.
         case 14:
            return new BoundAction(
               (Binder) second,
               (ActionWrapper) first,
               this.manager.scope);
         case 15:
            ActionContext actionContext15 = (ActionContext) first;
            View view15 = (View) second;
            this.manager.setFlag(true, 256L);
            return Unit.INSTANCE;
         case 16:
            return new BoundAction(
               (Binder) second,
               (ActionWrapper) first,
               this.manager.scope);
         case 17:
            StateEvent event = (StateEvent) first;
            // A NEUTRAL result skips both the analytics event and flag 4096; any other result
            // records both, logging first.
            if ((UnitResult) second != UnitResult.NEUTRAL) {
               OnboardingManager onboardingManager17 = this.manager;
               Dispatcher.logEvent(onboardingManager17.analytics, "xiaomi_gesture_notice_seen");
               onboardingManager17.setFlag(true, 4096L);
            }
            return Unit.INSTANCE;
         case 18:
            ActionContext actionContext16 = (ActionContext) first;
            View view16 = (View) second;
            OnboardingManager onboardingManager14 = this.manager;
            ActionWrapper actionWrapper2 = new ActionWrapper(new OnboardingStepAction(onboardingManager14, 16));
            Dispatcher.register(onboardingManager14.settingsStore, actionWrapper2);
            // Same pattern as branch 11, with id 16 and flag 512 instead of id 14 and flag 32.
            onboardingManager14.setFlag(true, 512L);
            return Unit.INSTANCE;
         case 19:
            ActionContext actionContext17 = (ActionContext) first;
            View view17 = (View) second;
            OnboardingManager onboardingManager15 = this.manager;
            Dispatcher.post(onboardingManager15.settingsStore, new OnboardingCallback(onboardingManager15, 16));
            return Unit.INSTANCE;
         default:
            // Any actionId outside 0 to 19 reaches this calendar-permission branch, with the same
            // context and view casts as most others.
            ActionContext actionContext18 = (ActionContext) first;
            View view18 = (View) second;
            CalendarPermissionStep calendarPermissionStep = (CalendarPermissionStep) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
               .get(Reflection.getOrCreateKotlinClass(CalendarPermissionStep.class), null, null);
            calendarPermissionStep.check();
            return Unit.INSTANCE;
      }
   }
}
