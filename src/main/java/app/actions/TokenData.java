/*
 * Parcelable token record whose writeToParcel emits a header-framed layout: a field id for each of
 * the seven fields, in order 1 through 7, wrapped in an object header. Readers must use the same
 * ids and types.
 */
package app.actions;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable token record.
 */
public final class TokenData extends ParcelableBase {
   public byte[] payloadBytes;
   public String packageName;
   public final Bundle extras;
   public final int version;
   public final long expireTime;
   public final long createdTime;
   public final String label;

   public TokenData(long createdTime, byte[] payloadBytes, String label, Bundle extras, int version, long expireTime, String packageName) {
      this.createdTime = createdTime;
      this.payloadBytes = payloadBytes;
      this.label = label;
      this.extras = extras;
      this.version = version;
      this.expireTime = expireTime;
      this.packageName = packageName;
   }

   @Override public void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginObjectHeader(dest, 20293);
      // A primitive gets an explicit field header with its id and byte size (8 for long, 4 for
      // int) before the raw value. The array, string and bundle helpers take only the id.
      ParcelWriter.writeFieldHeader(dest, 1, 8);
      dest.writeLong(createdTime);
      ParcelWriter.writeByteArray(dest, 2, payloadBytes);
      ParcelWriter.writeString(dest, 3, label);
      ParcelWriter.writeBundle(dest, 4, extras);
      ParcelWriter.writeFieldHeader(dest, 5, 4);
      dest.writeInt(version);
      ParcelWriter.writeFieldHeader(dest, 6, 8);
      dest.writeLong(expireTime);
      ParcelWriter.writeString(dest, 7, packageName);
      // This patches the object header using the position returned by beginObjectHeader, so every
      // field write must come before this call.
      ParcelWriter.finishObjectHeader(dest, header);
   }

   public static final Parcelable.Creator<TokenData> CREATOR = new TokenCreator(25);
}
