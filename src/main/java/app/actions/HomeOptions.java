package app.actions;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeOptions {
    /**
     * The pages the home screen can open on: the two given first, then the extra ones.
     */
    public static List<SelectionItem> collect(List<SelectionItem> extra, SettingsStore settingsStore, SelectionItem primary, SelectionItem secondary) {
        // A new list on every call. primary and secondary always sit at 0 and 1, even if extra
        // repeats them.
        ArrayList<SelectionItem> options = new ArrayList<>();
        options.add(primary);
        options.add(secondary);
        options.addAll(extra);
        return options;
    }
}
