/*
 * Reads a view's styled XML attributes into public fields and copies part of them between
 * instances. parseAttributes walks only the attributes present in the AttributeSet, turns each
 * styleable index into a case number through attrMap, and reads the matching field, mostly keeping
 * the current value when a read gives nothing. copyFrom transfers seven of the fields, and applied
 * records that parsing ran.
 */
package app.actions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class ViewAttributes {
    /**
     * Keys are indexes into AttrIds.viewAttrs and values are the case numbers of parseAttributes;
     * for example, index 3 leads to case 1, which reads factor.
     */
    public static final SparseIntArray attrMap = new SparseIntArray();

    public int option;
    public int count;
    public float factor;
    public float phase;
    public int steps;
    public int referenceId;
    public boolean applied;
    public int valueKind;
    public String typeName;
    public float ratio;
    public int resourceId;
    public String resourceString;
    public int mode;

    static {
        attrMap.append(3, 1);
        attrMap.append(5, 2);
        attrMap.append(9, 3);
        attrMap.append(2, 4);
        attrMap.append(1, 5);
        attrMap.append(0, 6);
        attrMap.append(4, 7);
        attrMap.append(8, 8);
        attrMap.append(7, 9);
        attrMap.append(6, 10);
    }

    /**
     * Copies applied, referenceId, typeName, mode, option, factor and ratio only; count, phase,
     * steps, valueKind, resourceId and resourceString keep this object's own values.
     */
    public final void copyFrom(ViewAttributes other) {
        this.applied = other.applied;
        this.referenceId = other.referenceId;
        this.typeName = other.typeName;
        this.mode = other.mode;
        this.option = other.option;
        this.factor = other.factor;
        this.ratio = other.ratio;
    }

    public final void parseAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, AttrIds.viewAttrs);
        // Set before the loop, so it is true even when no attribute is present.
        this.applied = true;
        int indexCount = attributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            // SparseIntArray.get returns 0 for an index with no mapping, and no case handles 0, so
            // such attributes are skipped.
            switch (attrMap.get(index)) {
                case 1:
                    // Passing the current field as default keeps the earlier value when the
                    // attribute cannot give one; case 4 instead falls back to 0.
                    this.factor = attributes.getFloat(index, this.factor);
                    break;
                case 2:
                    this.mode = attributes.getInt(index, this.mode);
                    break;
                case 3:
                    // Value type 3 is a string, taken as the name itself; otherwise the integer
                    // indexes EasingNames.values and must lie inside that array.
                    if (attributes.peekValue(index).type == TypedValue.TYPE_STRING) {
                        this.typeName = attributes.getString(index);
                        break;
                    } else {
                        this.typeName = EasingNames.values[attributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    this.option = attributes.getInt(index, 0);
                    break;
                case 5:
                    this.referenceId = DimensionReader.readReferenceId(attributes, index, this.referenceId);
                    break;
                case 6:
                    this.count = attributes.getInteger(index, this.count);
                    break;
                case 7:
                    this.ratio = attributes.getFloat(index, this.ratio);
                    break;
                case 8:
                    this.steps = attributes.getInteger(index, this.steps);
                    break;
                case 9:
                    this.phase = attributes.getFloat(index, this.phase);
                    break;
                case 10: {
                    // valueKind: -2 for a resource reference, -1 for a plain string, otherwise the integer value.
                    int type = attributes.peekValue(index).type;
                    // A reference that resolves to -1 leaves valueKind unchanged, although
                    // resourceId is still overwritten with -1.
                    if (type == TypedValue.TYPE_REFERENCE) {
                        this.resourceId = attributes.getResourceId(index, -1);
                        if (this.resourceId != -1) {
                            this.valueKind = -2;
                        }
                        break;
                    }
                    if (type == TypedValue.TYPE_STRING) {
                        this.resourceString = attributes.getString(index);
                        // A slash after the first character, as in anim/fade with the slash at
                        // index 4, treats the string as a resource name; a leading slash gives 0
                        // and keeps it plain.
                        if (this.resourceString.indexOf("/") > 0) {
                            this.resourceId = attributes.getResourceId(index, -1);
                            this.valueKind = -2;
                            break;
                        }
                        this.valueKind = -1;
                        break;
                    }
                    this.valueKind = attributes.getInteger(index, this.resourceId);
                    break;
                }
            }
        }
        // The TypedArray must not be read after recycle, so every read happens inside the loop
        // above.
        attributes.recycle();
    }
}
