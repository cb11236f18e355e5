/*
 * Immutable intent that wraps one int interval, compared, hashed and printed purely by that
 * number.
 */
package app.location;

public final class LocationOutdoorRepeatabilityChangedIntent implements TrackerLocalizationSettingsIntent {
   /**
    * Taken as passed in, with no bounds check, so any int, including zero or a negative value, is
    * kept.
    */
   public final int interval;

   public LocationOutdoorRepeatabilityChangedIntent(int interval) {
      this.interval = interval;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationOutdoorRepeatabilityChangedIntent)) {
         return false;
      } else {
         LocationOutdoorRepeatabilityChangedIntent that = (LocationOutdoorRepeatabilityChangedIntent)other;
         return this.interval == that.interval;
      }
   }

   @Override
   public int hashCode() {
      // Uses the interval directly as the hash, for example 30 hashes to 30, which keeps hashing
      // consistent with the int comparison in equals.
      return this.interval;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LocationOutdoorRepeatabilityChangedIntent(interval=");
      builder.append(this.interval);
      builder.append(')');
      return builder.toString();
   }
}
