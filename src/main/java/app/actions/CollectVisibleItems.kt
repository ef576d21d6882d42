/*
 * Keeps visible items that have metadata or are not classified as individual, then appends the
 * store's shortcuts.
 */
package app.actions

suspend fun collectVisibleItems(model: ItemListModel): List<Any> {
  return (model.source as ItemStore).visibleItems.filter { if (it.hasMetadata) true else model.classify(it) != ListGrouping.INDIVIDUAL } +
    (model.source as ItemStore).shortcuts
}
