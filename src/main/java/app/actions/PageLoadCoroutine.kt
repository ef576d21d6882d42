/*
 * Delegates page loading to the Database, passing reload and a PageLoadBlock built from all four
 * arguments.
 */
package app.actions

import dralalio.launcher.savesystem.Database

internal suspend fun loadPage(
    source: Database,
    cache: Callback,
    reload: Boolean,
    silent: Boolean,
) : Any? {
    // PageLoadBlock takes silent before reload, unlike this function's parameter order.
    return source.load(reload, PageLoadBlock(
        cache,
        source,
        silent,
        reload,
    ))
}
