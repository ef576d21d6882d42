package app.actions;

/**
 * An entry at a position inside a group.
 */
public final class GroupedEntry {
    public final String groupId;
    public final int index;

    /**
     * index is the entry's position inside the group named by groupId.
     */
    public GroupedEntry(String groupId, int index) {
        this.groupId = groupId;
        this.index = index;
    }
}
