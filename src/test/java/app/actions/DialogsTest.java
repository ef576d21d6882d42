package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
    /**
     * Its parts stay null. The test only checks that this same switcher comes back on confirm.
     */
    private final IconPackSwitcher pack = new IconPackSwitcher(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    private final Drawable icon = new ColorDrawable(0xFF336699);
    private final ItemInfo preview = new ItemInfo("Mail", icon);
    private final ArrayList<Object> confirmed = new ArrayList<>();
    /**
     * These are the icon settings the app itself uses, taken from Koin's root scope, so a decline
     * shows there.
     */
    private final HomeScreenController iconSettings = (HomeScreenController) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null);

    private AlertDialog iconPackDialog() {
        SurveyCard card = new SurveyCard(activity);
        new IconPackDialog(new PackHost() {
        }, pack, "com.example.pack", preview, icon, (iconPackSwitcher, item) -> confirmed.addAll(Arrays.asList(iconPackSwitcher, item)), iconSettings).invoke(card);
        return card.show();
    }

    @Test
    public void iconPackDialogShowsTitlePreviewAndButtonsAndConfirms() {
        AlertDialog dialog = iconPackDialog();
        assertEquals(activity.getText(R.string.icon_pack_dialog_default_icon_title), shadowOf(dialog).getTitle());
        assertEquals("Mail", ((TextView) dialog.findViewById(R.id.header_text_view)).getText().toString());
        assertSame(icon, ((ImageView) dialog.findViewById(R.id.icon_image_view)).getDrawable());
        assertEquals(activity.getText(R.string.icon_pack_dialog_default_icon_button_positive), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals(activity.getText(R.string.icon_pack_dialog_default_icon_button_negative), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is posted, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(pack, preview), confirmed);
        assertFalse(dialog.isShowing());
        AlertDialog declined = iconPackDialog();
        declined.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining records the pack's package name in the icon settings.
        assertTrue(iconSettings.declinedDefaultIcons.contains("com.example.pack"));
    }

    @Test
    public void iconPackDetailsOpenTheStorePage() {
        AlertDialog dialog = iconPackDialog();
        // find returns the first ImageButton in the view tree, which is the details button.
        HomeTest.find(dialog.getWindow().getDecorView(), ImageButton.class).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.example.pack", opened.getDataString());
    }


    @Test
    public void wallpaperLocationSheetHandsThePickedLocationOnAndEnds() {
        WallpaperApplyState wallpaper = new WallpaperApplyState();
        wallpaper.active = true;
        AlertDialogBuilder sheet = new AlertDialogBuilder(activity);
        // One action fills the sheet and another answers it. Both act on the same wallpaper state.
        new WallpaperLocationAction(wallpaper, 1).invoke(sheet);
        sheet.setCallback(new WallpaperLocationAction(wallpaper, 0));
        AlertDialog dialog = sheet.show();
        RadioGroup options = HomeTest.find(dialog.getWindow().getDecorView(), RadioGroup.class);
        assertEquals(2, options.getChildCount());
        assertEquals(activity.getText(R.string.dialog_wallpaper_location_lock_screen), ((RadioButton) options.getChildAt(1)).getText());
        options.getChildAt(1).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The lock screen is second in the list, yet it is stored as 2, not as its index 1.
        assertEquals(2, wallpaper.location);
        // Confirming ends the apply.
        assertFalse(wallpaper.active);
    }

}
