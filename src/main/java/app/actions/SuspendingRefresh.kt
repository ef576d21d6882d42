/*
 * Calls refresh with false on a Holder from a suspending context.
 */
package app.actions

suspend fun Holder.suspendingRefresh() {
  refresh(false)
}
