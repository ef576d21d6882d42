/*
 * Records app-use entries as sessions. It loads every stored package-to-id row into a cache and
 * maps each entry to a session keyed by that id, inserting an id row for any package not yet
 * known. Only after all ids are resolved does it write the sessions in one call.
 */
package app.actions

suspend fun recordAppUse(
    appUseStore: AppUseStore,
    entries: List<AppUseEntry>,
    flags: Int
) {
    val packages = DatabaseCalls.runSuspending(
        AppUseIdQuery(22),
        appUseStore.database,
        true,
        false
    ) as Iterable<AppUseId>

    val lookupCache = LinkedHashMap<String, Long>()

    packages.forEach { lookupCache[it.packageName] = it.internalId }

    val sessions = entries.map { entry ->
        val packageName = entry.packageName

        // Ids missing from the cache are fetched one by one and remembered
        val appId = lookupCache[packageName] ?: run {
            // The row is built with id 0L, and the Number returned by the write becomes its id.
            val newRow = AppUseId(packageName, 0L)
            val newId = (DatabaseCalls.runSuspending(
                AppUseWrite(8, appUseStore, newRow),
                appUseStore.database,
                false,
                true
            ) as Number).toLong()

            // Caching the new id means a package repeated later in entries reuses it instead of
            // being written again.
            lookupCache[packageName] = newId
            newId
        }

        AppUseSession(
            flags,
            appId,
            entry.startTime,
            StoredDurations.format(entry.duration)
        )
    }

    // All sessions are written in one call after every id is resolved.
    DatabaseCalls.runSuspending(
        AppUseWrite(7, appUseStore, sessions),
        appUseStore.database,
        false,
        true
    )
}
