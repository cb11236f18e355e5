/*
 * Singleton StatusResult error that carries neither a code nor a message. Callers get null from
 * both getCode and getMessage, so they must recognise this error by its type or identity.
 */
package app.location;

import app.config.StatusResult;

public final class LocalizationIntervalDataLoadingFailedError implements StatusResult {
   public static final LocalizationIntervalDataLoadingFailedError INSTANCE = new LocalizationIntervalDataLoadingFailedError();

   @Override
   public Integer getCode() {
      return null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof LocalizationIntervalDataLoadingFailedError) ? false : true;
      }
   }

   @Override
   public String getMessage() {
      return null;
   }

   @Override
   public int hashCode() {
      // Constant hash, consistent with every instance being equal to every other.
      return -1231732727;
   }

   @Override
   public String toString() {
      return "LocalizationIntervalDataLoadingFailedError";
   }

   private LocalizationIntervalDataLoadingFailedError() {
   }
}
