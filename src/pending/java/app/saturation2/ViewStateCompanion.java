/*
 * Holds one static Companion object and cannot be instantiated.
 */
package app.saturation2;

public final class ViewStateCompanion {
   public static final ViewStateCompanionObject Companion = new ViewStateCompanionObject(null);

   private ViewStateCompanion() {
   }
}
