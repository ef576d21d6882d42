/*
 * Loads the given app through the switcher's loader, passing null and false.
 */
package app.actions

suspend fun IconPackSwitcher.suspendingLoad(app: ItemInfo) {
  (loader as ItemLoader).load(app, null, false)
}
