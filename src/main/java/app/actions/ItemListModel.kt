package app.actions

/** How an app is kept in lists: with the others, or on its own. */
enum class ListGrouping { GROUPED, INDIVIDUAL }

/** A list of the launcher's items: where they come from, and the apps the user keeps on their own. */
class ItemListModel(val source: Any, private val individual: Set<ComponentUserKey>) {
    /**
     * Membership goes by ComponentUserKey equality, so an app is individual only when its key
     * matches one in the set.
     */
    fun classify(item: Candidate): ListGrouping =
        if (item.target in individual) ListGrouping.INDIVIDUAL else ListGrouping.GROUPED
}
