package app.actions

suspend fun loadFileSizes(
    fileStore: FileStore,
    entries: List<FileEntry>,
    groupId: Int
) {
    // Every package id already recorded in the database is loaded up front, so only unseen ids
    // need a separate lookup below.
    val packages = CoroutineBuilders.runSuspending(
        SizeLookupBlock(22),
        fileStore.database,
        true,
        false
    ) as Iterable<AppUseId>

    // Maps package name to internal id; a duplicate name keeps the last id read.
    val lookupCache = LinkedHashMap<String, Long>()

    packages.forEach { lookupCache[it.packageName] = it.internalId }

    val savedResults = entries.map { entry ->
        val id = entry.packageName

        // Ids missing from the cache are fetched one by one and remembered
        val count = lookupCache[id] ?: run {
            val request = AppUseId(id, 0L)
            val response = (CoroutineBuilders.runSuspending(
                SizeFetchBlock(8, fileStore, request),
                fileStore.database,
                false,
                true
            ) as Number).toLong()

            // Caching the fetched id means repeated package names in entries trigger one fetch
            // each, not one per entry.
            lookupCache[id] = response
            response
        }

        AppUseSession(
            groupId,
            count,
            entry.title,
            SizeFormatter.format(entry.details)
        )
    }

    // All sized items are written in one call after every id is resolved.
    CoroutineBuilders.runSuspending(
        SizeFetchBlock(7, fileStore, savedResults),
        fileStore.database,
        false,
        true
    )
}
