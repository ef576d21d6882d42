/*
 * Mutable rectangle edges; height is bottom minus top, width is right minus left.
 */
package app.actions;

public final class Bounds {

   public int bottom;
   public int top;
   public int left;
   public int right;

   public final int getHeight() {
      return this.bottom - this.top;
   }

   public final int getWidth() {
      return this.right - this.left;
   }
}
