/*
 * Immutable intent carrying one int interval; equality, hashing and text output all come from that
 * value.
 */
package app.location;

public final class LocationIndoorRepeatabilityChangedIntent implements TrackerLocalizationSettingsIntent {
   /**
    * Stored exactly as given; the constructor applies no range check, so zero or negative values
    * pass through unchanged.
    */
   public final int interval;

   public LocationIndoorRepeatabilityChangedIntent(int interval) {
      this.interval = interval;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationIndoorRepeatabilityChangedIntent)) {
         return false;
      } else {
         LocationIndoorRepeatabilityChangedIntent that = (LocationIndoorRepeatabilityChangedIntent)other;
         return this.interval == that.interval;
      }
   }

   @Override
   public int hashCode() {
      // The interval itself serves as the hash, so interval 15 hashes to 15 and equal intervals
      // always hash alike.
      return this.interval;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LocationIndoorRepeatabilityChangedIntent(interval=");
      builder.append(this.interval);
      builder.append(')');
      return builder.toString();
   }
}
