/*
 * Stateless HistoryLabelViewStateDefault singleton. The private constructor leaves INSTANCE as the
 * only object, and equals holds for any instance of the type.
 */
package app.saturation2;

public final class MeasurementExceptionEvent implements HistoryLabelViewStateDefault {
   public static final MeasurementExceptionEvent INSTANCE = new MeasurementExceptionEvent();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof MeasurementExceptionEvent) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Constant hash, since there are no fields to hash.
      return -969674470;
   }

   @Override
   public String toString() {
      return "MeasurementExceptionEvent";
   }

   private MeasurementExceptionEvent() {
   }
}
