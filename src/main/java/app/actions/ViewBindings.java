package app.actions;

import kotlinx.coroutines.CoroutineScope;

public final class ViewBindings {
    public final ItemBinder binder;
    public final Animator holder;
    public final Storage layout;
    public final Files typeRef;
    public final Shortcuts flagSource;
    public final ItemMover mover;
    public final ItemMeasurer measurer;
    public final CoroutineScope scope;
    public final SettingsStore options;

    /**
     * This only stores references; arguments are kept as passed, with no null checks or copies.
     */
    public ViewBindings(ItemBinder itemBinder, Animator animator, Storage storage, Files fileAdapter, Shortcuts shortcuts, ItemMover itemMover, ItemMeasurer itemMeasurer, CoroutineScope scope, SettingsStore settingsStore) {
        this.binder = itemBinder;
        this.holder = animator;
        this.layout = storage;
        this.typeRef = fileAdapter;
        this.flagSource = shortcuts;
        this.mover = itemMover;
        this.measurer = itemMeasurer;
        this.scope = scope;
        this.options = settingsStore;
    }

}
