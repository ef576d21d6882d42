/*
 * Marker interface extending ItemBase that adds no members.
 */
package app.actions;

@SuppressWarnings({"SpellCheckingInspection", "unused"})

public interface ViewItem extends ItemBase {
}
