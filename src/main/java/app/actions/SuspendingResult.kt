/*
 * Suspends on the source's pending result through await and returns whatever it yields.
 */
package app.actions

suspend fun DataSource.suspendingResult() =
  pendingResult.await()
