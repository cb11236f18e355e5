/*
 * Stateless MeasurementEvent singleton. INSTANCE is the only object, and equality is decided
 * purely by type.
 */
package app.saturation2;

public final class TakingMeasurementViewState implements MeasurementEvent {
   public static final TakingMeasurementViewState INSTANCE = new TakingMeasurementViewState();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof TakingMeasurementViewState) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Constant hash, consistent with equals having no state to compare.
      return 1940699087;
   }

   @Override
   public String toString() {
      return "TakingMeasurementViewState";
   }

   private TakingMeasurementViewState() {
   }
}
