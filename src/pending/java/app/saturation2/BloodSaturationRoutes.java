/*
 * Holds one static Companion object and cannot be instantiated.
 */
package app.saturation2;

public final class BloodSaturationRoutes {
   public static final BloodSaturationRoutesCompanion Companion = new BloodSaturationRoutesCompanion(null);

   private BloodSaturationRoutes() {
   }
}
