package app.actions

/**
 * Suspends until iconPackSwitcher.switchPack finishes for the state's source and target.
 */
internal suspend fun SwitchFlowCollector(state: SwitchState) {
    state.iconPackSwitcher.switchPack(state.source, state.target)
}
