/*
 * Selection callback for home settings whose action depends on kind. Kind 0 applies the chosen
 * item's kind as the home selection and calls Dispatcher.notifyChanged with the "pref_select_home"
 * key. Any other kind gathers home options from the current app-state snapshot, settings store and
 * both sources, sorts them, and shows a picker dialog for that item. Both paths return false.
 */
package app.actions;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeActionHandler implements SelectionCallback {
  public final HomeSettings owner;

  public final int kind;

  public HomeActionHandler(HomeSettings owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final boolean invoke(SelectionItem item) {
    switch (this.kind) {
      case 0: {
        HomeSettings owner = this.owner;
        ((HomeSelectorImpl) owner.homeSelector).select(item.kind);
        Dispatcher.notifyChanged(owner.preferences, "pref_select_home");
        return false;
      }
      default: {
        HomeSettings owner = this.owner;
        List options = CollectionsKt.sortedWith(HomeOptions.collect(owner.appState.snapshot().items, owner.settingsStore, owner.primarySource, owner.secondarySource), new OptionComparator(3));
        HomePickerRequest request = new HomePickerRequest(options, owner, item.kind, 0);
        owner.dialogController.show(request);
        return false;
      }
    }
  }
}
