package app.actions;

import java.util.LinkedHashSet;

/**
 * The icon settings: which icon packs the user declined to take the default icon from.
 */
public final class FitnessQuestion {
    public final LinkedHashSet<String> declinedDefaultIcons = new LinkedHashSet<>();

    public final void declineDefaultIcon(String packName) {
        this.declinedDefaultIcons.add(packName);
    }
}
