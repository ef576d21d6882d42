/*
 * Animatable ViewGroup property that fades all child views together. It keeps the last value set
 * in a view tag for get and copies that alpha onto every child present when set runs; children
 * added later keep their own alpha.
 */
package app.actions;

import android.util.Property;
import android.view.ViewGroup;

import dralalio.launcher.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Float get(ViewGroup viewGroup) {
        // A container never set through this property has no tag and reads as fully opaque, 1.0.
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (f != null) {
            return f;
        }
        return Float.valueOf(1.0f);
    }

    @Override
    public final void set(ViewGroup viewGroup, Float f) {
        float floatValue = f.floatValue();
        // The tag is stored before the children change so a later get returns this value even when
        // the group has no children.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, f);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
