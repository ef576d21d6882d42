/*
 * Adds link rows to a dialog sheet and registers a settings listener. addItemWithDefaults clears
 * optional arguments by bitmask and forwards to addItem. addItem adds one section whose
 * ActionListener carries the label, the url and this object. addMessengerItems adds a Telegram row
 * and a Discord row, each with its own MessengerLinkListener. The three constructor fields are
 * held here, and the listeners and the callback receive this object.
 */
package app.actions;

import android.content.Context;

import dralalio.launcher.R;

public final class SocialLinkPreferences implements PreferenceProvider, SocialLinks {

    public final SettingsStore settingsStore;
    public final FontViewModel fontViewModel;
    public final SmsQuestion smsQuestion;

    public SocialLinkPreferences(SettingsStore settingsStore, FontViewModel fontViewModel, SmsQuestion smsQuestion) {
        this.settingsStore = settingsStore;
        this.fontViewModel = fontViewModel;
        this.smsQuestion = smsQuestion;
    }

    // Bit 2 of the mask drops the summary, bit 16 drops the second string.
    public static void addItemWithDefaults(
            SocialLinkPreferences owner,
            AlertDialogBuilder sheet,
            CharSequence title,
            CharSequence summary,
            int iconRes,
            String url,
            String label,
            int mask) {
        // For example, mask 18 sets both bit 2 and bit 16, so addItem gets null for both summary
        // and label; mask 0 passes both through unchanged.
        owner.addItem(
                sheet,
                title,
                (mask & 2) != 0 ? null : summary,
                iconRes,
                url,
                (mask & 16) != 0 ? null : label);
    }

    /**
     * Each call creates a fresh Object as the section node and loads the icon drawable from the
     * sheet by its resource id.
     */
    public final void addItem(
            AlertDialogBuilder sheet,
            CharSequence title,
            CharSequence summary,
            int iconRes,
            String url,
            String label) {
        // 976 is the mask of arguments that keep their default values.
        DialogUtils.addSection(
                sheet,
                new Object(),
                title,
                summary,
                sheet.getDrawable(iconRes),
                new ActionListener(label, this, url, 1),
                false,
                976);
    }

    public final void addMessengerItems(AlertDialogBuilder sheet, boolean withSummaries) {
        // Each of the two sections gets its own new node object.
        Object dialogNode = new Object();
        CharSequence title = sheet.context.getText(R.string.pref_telegram_group);
        Context context = sheet.context;
        // With withSummaries false both rows are added without summaries; the Telegram row is always
        // added before the Discord one.
        DialogUtils.addSection(
                sheet,
                dialogNode,
                title,
                withSummaries ? context.getText(R.string.pref_telegram_group_summary) : null,
                new IconSpec(
                        R.drawable.ic_ip_app_org_telegram_messenger,
                        R.color.telegram,
                        null),
                new MessengerLinkListener(this, sheet, 0),
                false,
                976);
        // The two rows differ in the listener's index argument: 0 for Telegram and 1 for Discord.
        DialogUtils.addSection(
                sheet,
                new Object(),
                context.getText(R.string.pref_discord),
                withSummaries ? context.getText(R.string.pref_discord_summary_new) : null,
                new IconSpec(
                        R.drawable.ic_ip_app_com_discord,
                        R.color.discord,
                        null),
                new MessengerLinkListener(this, sheet, 1),
                false,
                976);
    }

    /**
     * The cast fails unless settingsStore is an ObservableSettingsStore.
     */
    public final void registerListener() {
        // Each call creates a new DrawerCallback bound to this object, with argument 1.
        DrawerCallback callback = new DrawerCallback(this, 1);
        ((ObservableSettingsStore) settingsStore).addListener(callback);
    }
}
