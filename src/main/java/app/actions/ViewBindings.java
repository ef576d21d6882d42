/*
 * Holder that groups the collaborators list items use, namely binder, animator, storage, files,
 * shortcuts, mover, measurer, a coroutine scope and a settings store, so they can be passed around
 * as one object. The constructor assigns each argument to its matching final field without checks.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;

public final class ViewBindings {
    public final ItemBinder binder;
    public final Animator animator;
    public final Storage storage;
    public final Files files;
    public final Shortcuts shortcuts;
    public final ItemMover mover;
    public final ItemMeasurer measurer;
    public final CoroutineScope scope;
    public final SettingsStore settingsStore;

    public ViewBindings(ItemBinder itemBinder, Animator animator, Storage storage, Files files, Shortcuts shortcuts, ItemMover itemMover, ItemMeasurer itemMeasurer, CoroutineScope scope, SettingsStore settingsStore) {
        this.binder = itemBinder;
        this.animator = animator;
        this.storage = storage;
        this.files = files;
        this.shortcuts = shortcuts;
        this.mover = itemMover;
        this.measurer = itemMeasurer;
        this.scope = scope;
        this.settingsStore = settingsStore;
    }

}
