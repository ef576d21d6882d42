/*
 * Callback for the wallpaper location dialog, with behaviour picked by variant. Variant 0 receives
 * the dialog's result and marks the owning WallpaperApplyState inactive. Any other variant
 * receives the dialog builder and fills it with a title and with home screen and lock screen
 * options, ids 1 and 2. It also adds a continue button whose ContinueClickListener is bound to the
 * same owner.
 */
package app.actions;

import dralalio.launcher.R;

import kotlin.Unit;

public final class WallpaperLocationAction implements Callback {
    public final int variant;
    public final WallpaperApplyState owner;

    public WallpaperLocationAction(WallpaperApplyState owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                DialogResult result = (DialogResult)value;
                this.owner.active = false;
                return Unit.INSTANCE;
            default:
                AlertDialogBuilder dialog = (AlertDialogBuilder)value;
                dialog.setTitle((dialog.context.getText(R.string.dialog_wallpaper_location_title)), null);
                dialog.active = false;
                DialogUtils.addOption(dialog, 1, dialog.context.getText(R.string.dialog_wallpaper_location_home_screen), null, null, null, null, false, false, null, null, 444);
                DialogUtils.addOption(dialog, 2, dialog.context.getText(R.string.dialog_wallpaper_location_lock_screen), null, null, null, null, false, false, null, null, 444);
                DialogUtils.setPositiveButton(dialog, dialog.context.getText(R.string.button_continue), null, false, false, new ContinueClickListener(this.owner, null, 6), 30);
                return Unit.INSTANCE;
        }
    }
}
