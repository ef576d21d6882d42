/*
 * Immutable value pairing a package name with an internal numeric id, where two instances are
 * equal only when both the id and the package name match.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

public final class AppUseId {
    public final long internalId;
    public final String packageName;

    public AppUseId(String packageName, long internalId) {
        this.internalId = internalId;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUseId)) {
            return false;
        }
        AppUseId other = (AppUseId) obj;
        return this.internalId == other.internalId && Intrinsics.areEqual(this.packageName, other.packageName);
    }

    @Override
    public final int hashCode() {
        long id = this.internalId;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, multiplies that by
        // 31 and adds the package name's hash, so packageName must be non-null here.
        return this.packageName.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "AppUseIdEntity(internalId=" + this.internalId + ", packageName=" + this.packageName + ")";
    }
}
