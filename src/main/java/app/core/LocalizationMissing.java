/*
 * Stateless singleton LocalizationResult with no fields. All instances are equal with a constant
 * hash, and toString reports LocalizableDoesntExists rather than the class name.
 */
package app.core;

public final class LocalizationMissing implements LocalizationResult {
   public static final LocalizationMissing INSTANCE = new LocalizationMissing();

   private LocalizationMissing() {
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof LocalizationMissing)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1392282410;
   }

   @Override
   public final String toString() {
      return "LocalizableDoesntExists";
   }
}
