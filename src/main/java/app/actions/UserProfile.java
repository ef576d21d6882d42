package app.actions;

/**
 * The user profile that a set of items belongs to.
 */
public final class UserProfile {
    public final long userId;

    public UserProfile(long userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal by userId alone, in step with hashCode, so profiles work as map keys.
        return obj instanceof UserProfile && ((UserProfile) obj).userId == this.userId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.userId);
    }
}
