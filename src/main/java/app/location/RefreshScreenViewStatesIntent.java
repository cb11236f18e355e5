/*
 * Field-less intent kept as a singleton. The private constructor makes INSTANCE the only object,
 * and equals is satisfied by any instance of the type.
 */
package app.location;

public final class RefreshScreenViewStatesIntent implements TrackerLocalizationSettingsIntent {
   public static final RefreshScreenViewStatesIntent INSTANCE = new RefreshScreenViewStatesIntent();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof RefreshScreenViewStatesIntent) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Constant hash, since there is no state to vary it.
      return -1046987390;
   }

   @Override
   public String toString() {
      return "RefreshScreenViewStatesIntent";
   }

   private RefreshScreenViewStatesIntent() {
   }
}
