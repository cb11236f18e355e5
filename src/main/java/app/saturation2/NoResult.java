/*
 * Stateless BloodSaturationResultStatus singleton. The private constructor makes INSTANCE the only
 * object, and equals matches on type alone.
 */
package app.saturation2;

public final class NoResult implements BloodSaturationResultStatus {
   public static final NoResult INSTANCE = new NoResult();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NoResult) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Constant hash, since there is no state.
      return 491564004;
   }

   @Override
   public String toString() {
      return "NoResult";
   }

   private NoResult() {
   }
}
