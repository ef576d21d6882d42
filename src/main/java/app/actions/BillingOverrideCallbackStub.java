/*
 * Binder callback that takes a result code from the billing override service and hands it to the
 * waiting BillingOverrideController. On transaction code 1 it reads an int, skips the rest of the
 * parcel, and flags the controller as having had a callback. It then completes the controller's
 * pending future and clears the controller's service, completer and connection.
 */
package app.actions;

import android.os.Parcel;

public final class BillingOverrideCallbackStub extends AidlBinder {
   public final BillingOverrideController controller;

   public BillingOverrideCallbackStub(BillingOverrideController controller) {
      super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", 2);
      this.controller = controller;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      // Any other code is reported as not handled.
      if (code != 1) {
         return false;
      } else {
         Integer resultCode = data.readInt();
         ParcelReader.skip(data);
         BillingOverrideController controller = this.controller;
         controller.callbackReceived = true;
         ResultCompleter completer = controller.completer;
         if (completer != null) {
            ResultFuture future = completer.future;
            // Only the first result resolves the pending future.
            if (FutureSupport.VALUE_HELPER.compareAndSetValue(future, null, resultCode)) {
               FutureSupport.complete(future);
               controller.service = null;
               controller.completer = null;
               controller.connection = null;
            }
         }
         return true;
      }
   }
}
