package app.actions;

import java.util.Objects;

/**
 * The period of a media source that events and positions are about, by its key.
 */
public final class Target {
    public final Object periodUid;

    public Target(Object periodUid) {
        this.periodUid = periodUid;
    }

    /**
     * Returns a new Target; this one never changes.
     */
    public Target withValue(Object periodUid) {
        return new Target(periodUid);
    }

    /**
     * Targets are equal when their periodUid are equal, both null included. hashCode agrees with
     * this.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Target && Objects.equals(((Target) obj).periodUid, periodUid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(periodUid);
    }
}
