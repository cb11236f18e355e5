/*
 * Stateless MeasurementEvent singleton. The private constructor leaves INSTANCE as the only
 * object, and equals accepts any instance of the type.
 */
package app.saturation2;

public final class InitViewState implements MeasurementEvent {
   public static final InitViewState INSTANCE = new InitViewState();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof InitViewState) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Constant hash, consistent with there being no fields.
      return -1524206527;
   }

   @Override
   public String toString() {
      return "InitViewState";
   }

   private InitViewState() {
   }
}
