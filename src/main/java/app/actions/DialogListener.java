package app.actions;

public interface DialogListener {
    /**
     * Told that the user took the icon pack's default icon for the previewed item.
     */
    void onConfirmed(IconPackSwitcher iconPackSwitcher, ItemInfo preview);
}
