/*
 * Stateless intent held as a singleton. The private constructor leaves INSTANCE as the only
 * object, and equals accepts any instance of the type, so comparisons hold by type alone.
 */
package app.location;

public final class ForceSaveCurrentDataIntent implements TrackerLocalizationSettingsIntent {
   public static final ForceSaveCurrentDataIntent INSTANCE = new ForceSaveCurrentDataIntent();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ForceSaveCurrentDataIntent) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // A fixed constant, which matches equals having no fields to compare.
      return -1752733601;
   }

   @Override
   public String toString() {
      return "ForceSaveCurrentDataIntent";
   }

   private ForceSaveCurrentDataIntent() {
   }
}
