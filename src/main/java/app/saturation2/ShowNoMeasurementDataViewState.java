/*
 * Stateless MeasurementEvent singleton. The private constructor leaves INSTANCE as the only
 * object, and equals accepts any instance of this type.
 */
package app.saturation2;

public final class ShowNoMeasurementDataViewState implements MeasurementEvent {
   public static final ShowNoMeasurementDataViewState INSTANCE = new ShowNoMeasurementDataViewState();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ShowNoMeasurementDataViewState) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Fixed hash, in keeping with there being no fields to compare.
      return -1630577185;
   }

   @Override
   public String toString() {
      return "ShowNoMeasurementDataViewState";
   }

   private ShowNoMeasurementDataViewState() {
   }
}
