/*
 * Stores the value under the key, and only after that signals completion through the callback.
 */
package app.actions

suspend fun Storage.suspendingStore(key: String, value: String?, onStored: CompletionCallback) {
  store(key, value)
  onStored.onComplete()
}
