/*
 * An immutable key pairing a component name with a user id. Its value-based equality and hashing
 * let it serve as a hash map or set key, and its string form hides the component.
 */
package app.actions;

import android.content.ComponentName;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentUserKey {
    public final ComponentName component;
    public final long userId;

    public ComponentUserKey(ComponentName component, long userId) {
        this.component = component;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentUserKey)) {
            return false;
        }
        ComponentUserKey other = (ComponentUserKey) obj;
        // Two keys are equal only when both the component names match and the user ids are
        // identical.
        return Intrinsics
            .areEqual(this.component, other.component)
            && this.userId == other.userId;
    }

    @Override
    public final int hashCode() {
        // The component hash is multiplied by 31, then the 64-bit user id is added after folding
        // it to 32 bits by xoring its high and low halves. For example, user id 5 adds 5.
        int hashCode = this.component.hashCode() * 31;
        long j = this.userId;
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        this.component.toString();
        // The component is masked in the string form.
        return "Cks(c={***}, u=" + this.userId + ')';
    }
}
