/*
 * Immutable intent carrying one int interval. Its equals, hashCode and toString depend on that
 * value only, so intents with the same interval are interchangeable.
 */
package app.location;

public final class LocationSettingsRepeatabilityChangedIntent implements TrackerLocalizationSettingsIntent {
   /**
    * Kept as given; the constructor performs no validation, so out-of-range values reach whoever
    * handles the intent.
    */
   public final int interval;

   public LocationSettingsRepeatabilityChangedIntent(int interval) {
      this.interval = interval;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationSettingsRepeatabilityChangedIntent)) {
         return false;
      } else {
         LocationSettingsRepeatabilityChangedIntent that = (LocationSettingsRepeatabilityChangedIntent)other;
         return this.interval == that.interval;
      }
   }

   @Override
   public int hashCode() {
      // The raw interval is the hash, so interval 60 hashes to 60, and equal intervals therefore
      // always share a hash.
      return this.interval;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LocationSettingsRepeatabilityChangedIntent(interval=");
      builder.append(this.interval);
      builder.append(')');
      return builder.toString();
   }
}
