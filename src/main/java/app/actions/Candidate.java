package app.actions;

import android.content.ComponentName;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * An installed app in its slot of the apps table, with its flags and the grid it is laid out on.
 */
public class Candidate extends ItemInfo {
    public final SlotSpec spec;
    public final ComponentUserKey target;
    /** The app's package; ItemTypes.ID is the launcher's own. */
    public final ItemType type;
    /** The app's activity. */
    public final ItemType activity;
    public final UserProfile userProfile;
    /** Whether the app has been sorted into categories. */
    public final boolean hasMetadata;
    public final int columns;
    public final int rows;

    public Candidate(SlotSpec spec, int columns, int rows) {
        // An empty icon array gives no drawable. Otherwise the icon is decoded from the bytes.
        super(spec.label, spec.icon.length == 0 ? null : new BitmapDrawable(null, BitmapFactory.decodeByteArray(spec.icon, 0, spec.icon.length)));
        this.spec = spec;
        this.target = new ComponentUserKey(new ComponentName(spec.packageName, spec.className), spec.userId);
        this.type = new ItemType(spec.packageName);
        // The activity key is the component's short flattened form, such as "com.example/.Main".
        this.activity = new ItemType(this.target.component.flattenToShortString());
        this.userProfile = new UserProfile(spec.userId);
        // Any category mask other than zero counts as sorted.
        this.hasMetadata = spec.categories != 0;
        this.columns = columns;
        this.rows = rows;
        // The key's first part is always 0 here, and spec.index picks the slot.
        this.key = new ItemRef(0, spec.index);
        this.component = this.target.component;
        this.flags = spec.flags;
        this.usage = spec.usage;
    }
}
