package app.actions;

/**
 * What a click on a launcher item does.
 */
public interface ItemClickHandler extends Callback {
}
