package app.actions

/** Told that a piece of work has finished. */
fun interface CompletionCallback {
    /**
     * A fun interface, so Kotlin callers may pass a lambda.
     */
    fun onComplete()
}
