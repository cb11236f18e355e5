/*
 * Singleton StatusResult error with no code and no message. Both getCode and getMessage return
 * null, so handlers must identify this error by its type or by comparing it with INSTANCE.
 */
package app.location;

import app.config.StatusResult;

public final class TrackerLocalizationInitError implements StatusResult {
   public static final TrackerLocalizationInitError INSTANCE = new TrackerLocalizationInitError();

   @Override
   public Integer getCode() {
      return null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof TrackerLocalizationInitError) ? false : true;
      }
   }

   @Override
   public String getMessage() {
      return null;
   }

   @Override
   public int hashCode() {
      // Fixed hash, which fits every instance being equal.
      return 934124825;
   }

   @Override
   public String toString() {
      return "TrackerLocalizationInitError";
   }

   private TrackerLocalizationInitError() {
   }
}
