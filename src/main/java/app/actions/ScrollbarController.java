package app.actions;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;

/**
 * Drives the home list from its scrollbar: a drag moves the list to the same fraction of its
 * tiles and shows their letter, with a tick when the letter changes.
 */
public final class ScrollbarController {
    public final ScrollbarView view;
    public final ScrollbarHandle handle;
    public final HomeGridController grid;
    public final LetterIndex letterIndex;
    public final WidgetClickHandler widgetClickHandler;
    public final LauncherState launcherState;
    public final ItemStore appCatalog;
    public final Folders folders;
    public final ScrollbarFeedback feedback;
    public char letter;

    public ScrollbarController(ScrollbarView view, ScrollbarHandle handle, HomeGridController grid, LetterIndex letterIndex, WidgetClickHandler widgetClickHandler,
            LauncherState launcherState, ItemStore appCatalog, Folders folders, ScrollbarFeedback feedback) {
        this.view = view;
        this.handle = handle;
        this.grid = grid;
        this.letterIndex = letterIndex;
        this.widgetClickHandler = widgetClickHandler;
        this.launcherState = launcherState;
        this.appCatalog = appCatalog;
        this.folders = folders;
        this.feedback = feedback;
    }

    public final void onDrag(float fraction) {
        TileAdapter adapter = this.grid.adapter.adapter;
        // An empty list has no position to scroll to and no letter to show.
        if (adapter.getItemCount() == 0) {
            return;
        }
        // For example, fraction 0.5 over 11 tiles gives position 5; fractions 0 and 1 give the
        // first and last tiles.
        int position = Math.round(fraction * (adapter.getItemCount() - 1));
        char letter = this.letterIndex.letterAt(adapter.items, position);
        // Ticks only when the letter changes, not on every drag event.
        if (letter != this.letter) {
            this.letter = letter;
            this.feedback.tick(this.view);
        }
        this.handle.show(letter);
        this.grid.recyclerView.scrollToPosition(position);
        this.view.invalidate();
    }

    public final void onRelease() {
        // Resets the letter, so the next drag ticks on its first letter.
        this.letter = 0;
        this.handle.hide();
    }

    /**
     * How far down the list is shown, from 0 to 1.
     */
    public final float scrollFraction() {
        RecyclerView list = this.grid.recyclerView;
        int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
        // The range is 0 or less when all tiles fit, and the fraction is then 0. Otherwise, for
        // example, range 1000 and offset 250 give 0.25.
        return range <= 0 ? 0f : (float) list.computeVerticalScrollOffset() / range;
    }
}
