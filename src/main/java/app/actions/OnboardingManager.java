/*
 * Keeps a 64-bit mask of recorded onboarding items in SharedPreferences and turns each item's bit
 * into a card. The constructor loads the stored mask and builds the table that pairs each bit with
 * an OnboardingType. It then picks the bits to offer from host settings, remote config and the
 * device, and dispatches those types on the CardBus when any offered bit is still unset. buildCard
 * maps a type's code to a card, isTypeEnabled and isEligible decide whether a type may show, and
 * setFlag changes bits, saves the mask and re-dispatches the matching type. flagToType and
 * isTypeEnabled both search the items table, so both throw SwitchCaseException for values it
 * lacks.
 */
package app.actions;

import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.analytics.Insta;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

/**
 * One instance serves as card builder, startup-tip source, state listener and type checker, and
 * the constructor hands this same instance to the CardBus, StartupHelper and remoteConfig's
 * listeners.
 */
public final class OnboardingManager implements CardBuilder, StartupTipsProvider, ProStateListener,
        TypeChecker, Hotseat {
    /**
     * Read from prefs under the ONBOARDING_FLAGS key in the constructor and written back by
     * setFlag; isEligible rejects any mask whose bits are all set here.
     */
    public long onboardingFlags;
    /**
     * flagToType searches this by flag and isTypeEnabled by type, both taking the first match, so
     * a duplicate flag or type would shadow later entries.
     */
    public final List<OnboardingItem> items;
    public final FeatureConfig featureConfig;
    public final RemoteConfig remoteConfig;
    public final SharedPreferences prefs;
    public final Preferences host;
    public final CardBus cardBus;
    public final SettingsStore settingsStore;
    public final FontViewModel fontViewModel;
    public final Scheduler scheduler;
    public final Clock clock;
    /**
     * Field initializers run before the constructor body, so this root-scope lookup needs Koin to
     * be started before an OnboardingManager is created.
     */
    public final Insta analytics = (Insta) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Insta.class), null, null);
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    public OnboardingManager(
            FeatureConfig featureConfig, RemoteConfig remoteConfig, SharedPreferences prefs,
            Preferences preferences, CardBus cardBus, SettingsStore settingsStore, FontViewModel fontViewModel, Scheduler scheduler,
            Clock clock
    ) {
        // preferences is kept as host and later cast to HostSettings, both here and in isEligible,
        // so the object passed in must be a HostSettings.
        this.featureConfig = featureConfig;
        this.remoteConfig = remoteConfig;
        this.prefs = prefs;
        this.host = preferences;
        this.cardBus = cardBus;
        this.settingsStore = settingsStore;
        this.fontViewModel = fontViewModel;
        this.scheduler = scheduler;
        this.clock = clock;
        // The default mask applies only while the key has never been stored; once setFlag has
        // saved a value, that value is loaded instead.
        this.onboardingFlags = prefs.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 501689L);
        // Every flag is a single power of two, which lets the constructor's bit loop and
        // flagToType map one bit to one type; a combined mask has no entry.
        this.items = ListUtils.listOf(new OnboardingItem[]{
                new OnboardingItem(1L, OnboardingType.PRO_ONBOARDING_CALENDAR),
                new OnboardingItem(4L, OnboardingType.PRO_PROMOTION),
                new OnboardingItem(8L, OnboardingType.HIDE_APPS_ONBOARDING),
                new OnboardingItem(16L, OnboardingType.NOTIFICATION_ONBOARDING),
                new OnboardingItem(32L, OnboardingType.LEFT_ALPHABET_ONBOARDING),
                new OnboardingItem(64L, OnboardingType.ONBOARDING_BUNDLE),
                new OnboardingItem(128L, OnboardingType.SEARCH_GESTURE_CHANGED),
                new OnboardingItem(256L, OnboardingType.FAMILIARIZE_ONBOARDING),
                new OnboardingItem(512L, OnboardingType.SETTINGS_ONBOARDING),
                new OnboardingItem(1024L, OnboardingType.PRO_ONBOARDING_WEATHER),
                new OnboardingItem(2048L, OnboardingType.WELLBEING_ANALYTICS_OPT_IN),
                new OnboardingItem(4096L, OnboardingType.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12),
                new OnboardingItem(8192L, OnboardingType.PRO_ONBOARDING_ENABLE_MEDIA_SECTION),
                new OnboardingItem(16384L, OnboardingType.PRO_ONBOARDING_BUNDLE),
                new OnboardingItem(32768L, OnboardingType.PRO_ONBOARDING_ICON_ASSISTANT),
                new OnboardingItem(
                        65536L, OnboardingType.PRO_ONBOARDING_LINK_EMAIL
                ),
                new OnboardingItem(
                        262144L, OnboardingType.PRO_ONBOARDING_THEMES
                ),
                new OnboardingItem(
                        524288L, OnboardingType.FREE_ONBOARDING_THEMES
                ),
                new OnboardingItem(131072L, OnboardingType.INVITE_ACCEPTED)
        });
        // offeredFlags starts from one of two fixed masks, chosen by the host settings' enabled
        // state, and the checks below then remove or add single bits.
        long offeredFlags = ((HostSettings) preferences).getSettings().enabled ? 520185L : 658424L;
        // The wellbeing bit survives only when the remote value is exactly Boolean.TRUE; a null
        // value drops it just as false does.
        if ((offeredFlags & 2048L) == 2048L && !Intrinsics.areEqual(
                remoteConfig.getBoolean("allow_wellbeing_opt_in_prompt"),
                Boolean.TRUE
        )) {
            offeredFlags &= ~2048L;
        }
        // The same rule applies to the link-email bit: a null result is read as false, so the bit
        // is cleared unless the remote value is true.
        Boolean showLinkEmail = remoteConfig.getBoolean("show_link_email_tip");
        if ((offeredFlags & 65536L) == 65536L && !(showLinkEmail != null ? showLinkEmail.booleanValue()
                : false)) {
            // 0x10000L is 65536, the same bit tested on the line above.
            offeredFlags &= ~0x10000L;
        }
        // The 4096 bit is only ever added here, never removed, and only on Xiaomi devices at API
        // 30 or above.
        if (DeviceInfo.isManufacturer("xiaomi") && SdkVersionFlags.isAtLeastApi30) {
            // Incremental builds starting with 'V' carry the major version before the first '.'
            String incremental = Build.VERSION.INCREMENTAL;
            if (TextSearch.startsWith(incremental, 'V')) {
                // When the '.' is found at index 3, as in V12.5.1, substring(1, 3) yields "12" and
                // the bit is added; V11.0.3 yields 11, which is below 12, so it is skipped.
                int indexOf = TextSearch.indexOf(incremental, '.', 0, 6);
                if (indexOf >= 0) {
                    // toIntOrNull returning null, for a non-numeric prefix, also leaves the bit
                    // unset.
                    Integer majorVersion = StringsKt.toIntOrNull(incremental.substring(1, indexOf));
                    if (majorVersion != null && majorVersion.intValue() >= 12) {
                        offeredFlags |= 4096L;
                    }
                }
            }
        }
        // Dispatch happens only when at least one offered bit is missing from the stored mask, and
        // then every offered bit is dispatched, set or not; e.g. stored 4 with offered 2052
        // (4|2048) dispatches both types.
        if ((this.onboardingFlags & offeredFlags) != offeredFlags) {
            // Bits are scanned from low to high, so types are dispatched in ascending flag order.
            for (int i = 0; i < 64; i++) {
                long bit = 1L << i;
                // The scan stops once bit exceeds the mask, since no higher bit can be set. The
                // offeredFlags >= 0 guard keeps a negative mask, whose sign bit is set, from
                // ending the scan at once. At i = 63 the bit itself is negative, so the break
                // cannot fire there.
                if (bit > offeredFlags && offeredFlags >= 0) {
                    break;
                }
                if ((bit & offeredFlags) == bit) {
                    // flagToType throws SwitchCaseException for a bit with no items entry and
                    // nothing here catches it, so every offered bit must be listed in items or
                    // construction fails.
                    OnboardingType type = flagToType(bit);
                    this.cardBus.dispatch(type, this);
                }
            }
        }
        // Both calls come after the fields and the initial dispatch, so StartupHelper and the
        // remote-config listener list only receive a fully initialised instance.
        StartupHelper.start(preferences, this);
        remoteConfig.listeners.add(this);
    }

    /**
     * Each case passes the context's factory, a message string, a button label, an icon, an
     * OnboardingCallback and an OnboardingStepAction, each with its own index, to
     * CardFactory.create.
     */
    @Override
    public Card buildCard(OnboardingType type, CardContext cardContext) {
        // Branches use the type's code, so changing an OnboardingType's code changes which card
        // is built. A code with no case throws SwitchCaseException.
        switch (type.code) {
            case 16:
                return CardFactory.create(
                        (CardFactory) cardContext.factory, cardContext,
                        R.string.onboarding_bundle, null, R.string.button_show_me_how,
                        R.drawable.ic_ip_act_light_bulb,
                        new OnboardingCallback(this, 14),
                        new OnboardingStepAction(this, 12), 212
                );
            case 17:
                return CardFactory.create(
                        (CardFactory) cardContext.factory, cardContext,
                        R.string.pref_search_gesture_change_message, null, R.string.button_great,
                        R.drawable.ic_ip_act_gesture_swipe_up,
                        new OnboardingCallback(this, 15),
                        new OnboardingStepAction(this, 13), 212
                );
            case 19:
                return CardFactory.create(
                        (CardFactory) cardContext.factory, cardContext,
                        R.string.notification_onboarding_title, null, R.string.button_enable,
                        R.drawable.ic_ip_act_message,
                        new OnboardingCallback(this, 8),
                        new OnboardingStepAction(this, 10), 212
                );
            // Codes not matched here fall to the nested switches; each nested default either
            // returns or throws, so control never falls through into a following case.
            default:
                switch (type.code) {
                    case 20:
                        return CardFactory.create(
                                (CardFactory) cardContext.factory, cardContext,
                                R.string.hide_apps_optimize_app_list, null, R.string.button_sure,
                                R.drawable.ic_ip_act_clean_up,
                                new OnboardingCallback(this, 6),
                                new OnboardingStepAction(this, 1), 212
                        );
                    case 21:
                        return CardFactory.create(
                                (CardFactory) cardContext.factory, cardContext,
                                R.string.left_alphabet_onboarding_message, null, R.string.button_okay,
                                R.drawable.ic_ip_act_arrow_back,
                                new OnboardingCallback(this, 13),
                                new OnboardingStepAction(this, 11), 212
                        );
                    case 22:
                        return CardFactory.create(
                                (CardFactory) cardContext.factory, cardContext,
                                R.string.familiarize_onboarding_message, null, R.string.button_alright,
                                R.drawable.ic_ip_act_trending_up,
                                new OnboardingCallback(this, 12),
                                new OnboardingStepAction(this, 15), 212
                        );
                    case 23:
                        return CardFactory.create(
                                (CardFactory) cardContext.factory, cardContext,
                                R.string.settings_onboarding_message, null, R.string.button_great,
                                R.drawable.ic_ip_act_settings,
                                new OnboardingCallback(this, 18),
                                new OnboardingStepAction(this, 18), 212
                        );
                    case 24:
                        return CardFactory.create(
                                (CardFactory) cardContext.factory, cardContext,
                                R.string.dialog_xiaomi_gesture_navigation_summary, null,
                                R.string.button_more, R.drawable.ic_ip_act_gesture_swipe_up,
                                new OnboardingCallback(this, 19),
                                new OnboardingStepAction(this, 19), 212
                        );
                    default:
                        switch (type.code) {
                            case 26:
                                return CardFactory.create(
                                        (CardFactory) cardContext.factory, cardContext,
                                        R.string.weather_enable_prompt, null, R.string.button_show_me_how,
                                        R.drawable.ic_ip_act_sun,
                                        new OnboardingCallback(this, 1),
                                        new OnboardingStepAction(this, 0), 212
                                );
                            case 27:
                                return CardFactory.create(
                                        (CardFactory) cardContext.factory, cardContext,
                                        R.string.pref_calendar_home_events_explanation, null,
                                        R.string.button_more,
                                        R.drawable.ic_ip_act_event,
                                        new OnboardingCallback(this, 20),
                                        new OnboardingStepAction(this, 20), 212
                                );
                            case 28:
                                return CardFactory.create(
                                        (CardFactory) cardContext.factory, cardContext,
                                        R.string.wellbeing_research_opt_in, null,
                                        R.string.button_more,
                                        R.drawable.ic_ip_act_volunteer_activism,
                                        new OnboardingCallback(this, 2),
                                        new OnboardingStepAction(this, 2), 212
                                );
                            default:
                                switch (type.code) {
                                    case 33:
                                        return CardFactory.create(
                                                (CardFactory) cardContext.factory, cardContext,
                                                R.string.pro_bundle, null, R.string.button_show_me_how,
                                                R.drawable.ic_ip_act_niagara_pro,
                                                new OnboardingCallback(this, 4),
                                                new OnboardingStepAction(this, 4), 212
                                        );
                                    case 34:
                                        return CardFactory.create(
                                                (CardFactory) cardContext.factory, cardContext,
                                                R.string.icon_assistant_benefit, null, R.string.button_okay,
                                                R.drawable.ic_ip_act_pen_tool,
                                                new OnboardingCallback(this, 5),
                                                new OnboardingStepAction(this, 5), 212
                                        );
                                    case 35:
                                        return CardFactory.create(
                                                (CardFactory) cardContext.factory, cardContext,
                                                R.string.account_add_email_dialog_title, null, R.string.button_learn_more,
                                                R.drawable.ic_ip_act_mail,
                                                new OnboardingCallback(this, 7),
                                                new OnboardingStepAction(this, 6), 212
                                        );
                                    case 36:
                                        return CardFactory.create(
                                                (CardFactory) cardContext.factory, cardContext,
                                                R.string.theme_pro_tip_title, null, R.string.button_learn_more,
                                                R.drawable.ic_ip_act_wide_brush,
                                                new OnboardingCallback(this, 11),
                                                new OnboardingStepAction(this, 9), 212
                                        );
                                    case 37:
                                        return CardFactory.create(
                                                (CardFactory) cardContext.factory, cardContext,
                                                R.string.theme_tip_title, null, R.string.theme_tip_button,
                                                R.drawable.ic_ip_act_wide_brush,
                                                new OnboardingCallback(this, 10),
                                                new OnboardingStepAction(this, 8), 212
                                        );
                                    default:
                                        throw new SwitchCaseException(type);
                                }
                        }
                    // Cases 45 and 31 are labels of the second-level switch even though they come
                    // after its default: Java jumps straight to a matching label, and the nested
                    // default never reaches them because every path inside it returns or throws.
                    case 45:
                        return CardFactory.create(
                                (CardFactory) cardContext.factory, cardContext,
                                R.string.invite_gift_dialog_title, null, R.string.redeem_invite_title,
                                R.drawable.ic_ip_act_ic_fluent_gift,
                                new OnboardingCallback(this, 9),
                                new OnboardingStepAction(this, 7), 212
                        );
                    case 31:
                        return CardFactory.create(
                                (CardFactory) cardContext.factory, cardContext,
                                R.string.music_apps_introduction, null, R.string.button_more,
                                R.drawable.ic_ip_cat_music,
                                new OnboardingCallback(this, 3),
                                new OnboardingStepAction(this, 3), 212
                        );
                }
        }
    }

    @Override
    public void showStartupTips() {
        // The wellbeing type is dispatched here with no remote-config check. The link-email type
        // goes out only when show_link_email_tip is true, with null treated as false.
        OnboardingType flagToType = flagToType(2048L);
        this.cardBus.dispatch(flagToType, this);
        Boolean showLinkEmail = this.remoteConfig.getBoolean("show_link_email_tip");
        if (showLinkEmail != null ? showLinkEmail.booleanValue() : false) {
            this.cardBus.dispatch(flagToType(65536L), this);
        }
    }

    public boolean setFlag(boolean flag, long onboardingFlags) {
        // Returns false and changes nothing when the mask is already in the requested state,
        // judged by whether all its bits are set. So clearing is all-or-nothing: with stored 5 and
        // mask 3, setFlag(false, 3) returns without clearing bit 1, while setFlag(true, 3) stores
        // 7.
        if (((this.onboardingFlags & onboardingFlags) == onboardingFlags) == flag) {
            return false;
        }
        this.onboardingFlags =
                flag ? this.onboardingFlags | onboardingFlags : this.onboardingFlags & ~onboardingFlags;
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", this.onboardingFlags);
        // apply writes in the background, so the field already holds the new mask while the stored
        // copy catches up.
        edit.apply();
        try {
            // Only a single-bit mask listed in items maps to a type. For any other mask flagToType
            // throws and the catch swallows it, and true is still returned because the new mask
            // was already saved.
            this.cardBus.dispatch(flagToType(onboardingFlags), this);
            return true;
        } catch (SwitchCaseException unused) {
            return true;
        }
    }

    @Override
    public void onEvent(StateEvent stateEvent) {
        // An enabled event sets 524288, the FREE_ONBOARDING_THEMES bit in items, through setFlag,
        // so it is saved and that type dispatched; a disabled event leaves the bits as they are.
        if (stateEvent.enabled) {
            setFlag(true, 524288L);
        }
        // This runs for every event, enabled or not; 386049 equals 0x5E401, the mask isEligible
        // ties to the host settings.
        BitMasks.forEachBit(
                386049L, new OnboardingCallback(this, 0)
        );
    }

    /**
     * The rules are checked in order and the first match decides. A mask whose bits are all set is
     * never eligible, which also makes 0 ineligible, since every bit of 0 counts as set.
     */
    public boolean isEligible(long onboardingFlags) {
        if ((this.onboardingFlags & onboardingFlags) == onboardingFlags) {
            return false;
        }
        // Any mask wholly inside 0x5E401 follows the host settings' enabled state; e.g. 16 &
        // 0x5E401 is 0, not 16, so 16 skips this rule and is decided by featureConfig.
        if ((onboardingFlags & 0x5E401L) == onboardingFlags) {
            return ((HostSettings) this.host).getSettings().enabled;
        }
        if (onboardingFlags == 16) {
            return this.featureConfig.enabled;
        }
        // Only 2048 consults remote config, again requiring exactly Boolean.TRUE; any other unset
        // mask outside the rules above is eligible.
        return onboardingFlags == 2048 ? Intrinsics.areEqual(
                this.remoteConfig.getBoolean("allow_wellbeing_opt_in_prompt"),
                Boolean.TRUE
        ) : true;
    }

    /**
     * Finds the first items entry whose type is the same reference and passes its flag to
     * isEligible; a type with no entry throws SwitchCaseException rather than returning false.
     */
    @Override
    public boolean isTypeEnabled(OnboardingType type) {
        Object obj;
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((OnboardingItem) obj).type == type) {
                break;
            }
        }
        OnboardingItem onboardingItem = (OnboardingItem) obj;
        if (onboardingItem == null) {
            throw new SwitchCaseException(type);
        }
        return isEligible(onboardingItem.flag.longValue());
    }

    @Override
    public Koin getKoin() {
        // Returns the global Koin instance, the same one whose root scope supplied the analytics
        // field.
        return KoinJavaComponent.getKoin();
    }

    /**
     * Only a value equal to an entry's flag matches, so a combined mask such as 3 (1|2) throws
     * SwitchCaseException carrying its decimal text. The constructor lets that exception
     * propagate, while setFlag catches it.
     */
    public OnboardingType flagToType(long onboardingFlags) {
        Object obj;
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((OnboardingItem) obj).flag.longValue() == onboardingFlags) {
                break;
            }
        }
        OnboardingItem onboardingItem = (OnboardingItem) obj;
        OnboardingType onboardingType = onboardingItem != null
                ? onboardingItem.type : null;
        if (onboardingType != null) {
            return onboardingType;
        }
        throw new SwitchCaseException(String.valueOf(onboardingFlags));
    }
}
