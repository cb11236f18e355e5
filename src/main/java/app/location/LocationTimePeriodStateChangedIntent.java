/*
 * Immutable intent carrying one shouldShow flag. Its equals, hashCode and toString rely on that
 * flag alone, so intents with the same value are treated as equal.
 */
package app.location;

public final class LocationTimePeriodStateChangedIntent implements TrackerLocalizationSettingsIntent {
   public final boolean shouldShow;

   public LocationTimePeriodStateChangedIntent(boolean shouldShow) {
      this.shouldShow = shouldShow;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationTimePeriodStateChangedIntent)) {
         return false;
      } else {
         LocationTimePeriodStateChangedIntent that = (LocationTimePeriodStateChangedIntent)other;
         return this.shouldShow == that.shouldShow;
      }
   }

   @Override
   public int hashCode() {
      // Hash is 1 for true and 0 for false, consistent with equals, which compares only
      // shouldShow.
      int hash = this.shouldShow ? 1 : 0;
      return hash != 0 ? 1 : hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces text such as LocationTimePeriodStateChangedIntent(shouldShow=true).
      builder.append("LocationTimePeriodStateChangedIntent(shouldShow=");
      builder.append(this.shouldShow);
      builder.append(')');
      return builder.toString();
   }
}
