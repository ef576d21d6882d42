/*
 * A RefreshResult subtype wrapping a single VeException with value semantics: equality, hash and
 * text all derive from that exception alone, so two instances holding equal exceptions compare
 * equal.
 */
package app.actions;

import dralalio.launcher.util.exception.VeException;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshingUserDataFailed extends RefreshResult {

   public final VeException exception;

   public RefreshingUserDataFailed(VeException veException) {
      this.exception = veException;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof RefreshingUserDataFailed)) {
         return false;
      } else {
         RefreshingUserDataFailed other = (RefreshingUserDataFailed)object;
         // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the exception's
         // own equals.
         if (!Intrinsics.areEqual(this.exception, other.exception)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "RefreshingUserDataFailed(exception=" + this.exception + ")";
   }
}
