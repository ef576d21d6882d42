package app.actions;

import java.util.List;

/**
 * A request to pick the home page among options, with the one picked now.
 */
public final class HomePickerRequest {
    public final List<SelectionItem> options;
    public final HomeSettings owner;
    public final int selectedKind;
    public final int mask;

    /**
     * options is kept as given, not copied. selectedKind is the choice picked now.
     */
    public HomePickerRequest(List<SelectionItem> options, HomeSettings owner, int selectedKind, int mask) {
        this.options = options;
        this.owner = owner;
        this.selectedKind = selectedKind;
        this.mask = mask;
    }
}
