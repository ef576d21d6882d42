package app.actions;

import android.os.Parcelable;

/**
 * Base of the app's parcelable records, which hold no file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        // 0 declares no file descriptors; a subclass that holds one must override this.
        return 0;
    }
}
