package app.actions

/**
 * Suspends until fileQuestion.ask finishes for the state's source and target.
 */
internal suspend fun SwitchFlowCollector(state: SwitchState) {
    state.fileQuestion.ask(state.source, state.target)
}
