/*
 * Pairs a Resources with a Theme so the pair can serve as a hash-map key. equals and hashCode both
 * use the two fields.
 */
package app.actions;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ResourcesThemeKey resourcesThemeKey = (ResourcesThemeKey) obj;
        // resources is dereferenced directly, so it must be non-null. theme may be null, and two
        // null themes compare equal.
        return this.resources.equals(resourcesThemeKey.resources) && Objects.equals(this.theme, resourcesThemeKey.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
