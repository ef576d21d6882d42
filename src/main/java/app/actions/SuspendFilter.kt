/*
 * Collects, in order, unhidden store items that resolve to the fallback constant, then every
 * unhidden shortcut; the account argument is not used.
 */
package app.actions

internal class SuspendFilter(
    private val cardContext: CardContext
) : SuperList<Account, Any> {
    override suspend fun invoke(input: Account): List<Any> {
        val filtered = mutableListOf<Any>()

        for (item in cardContext.store.getVisibleItems()) {
            // Items from getVisibleItems are still checked for isHidden here.
            if (item.isHidden) continue

            // Only items whose resolution ends in the fallback are kept
            val resolved = cardContext.resolveItem(item)
            if (resolved == IconPackConstants.FALLBACK) {
                filtered.add(item)
            }
        }

        // Shortcuts skip the resolution check and always come after all kept items.
        for (shortcut in cardContext.store.getShortcuts()) {
            if (!shortcut.isHidden) {
                filtered.add(shortcut)
            }
        }

        return filtered
    }
}
