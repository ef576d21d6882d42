package app.actions

/** Makes a list out of one input. */
interface SuperList<I, O> {
    /**
     * Suspends, so it can only be called from a coroutine. Being an operator, it lets callers
     * write list(input).
     */
    suspend operator fun invoke(input: I): List<O>
}
