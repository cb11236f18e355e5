/*
 * Immutable intent with a single isEnabled flag. Equality, hashing and the text form are all built
 * from that flag, so two intents with the same value compare equal.
 */
package app.location;

public final class LocationSettingsSwitchStateChangedIntent implements TrackerLocalizationSettingsIntent {
   public final boolean isEnabled;

   public LocationSettingsSwitchStateChangedIntent(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationSettingsSwitchStateChangedIntent)) {
         return false;
      } else {
         LocationSettingsSwitchStateChangedIntent that = (LocationSettingsSwitchStateChangedIntent)other;
         return this.isEnabled == that.isEnabled;
      }
   }

   @Override
   public int hashCode() {
      // true becomes 1 and false becomes 0, which keeps the hash aligned with the boolean
      // comparison in equals.
      int hash = this.isEnabled ? 1 : 0;
      return hash != 0 ? 1 : hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints text such as LocationSettingsSwitchStateChangedIntent(isEnabled=false).
      builder.append("LocationSettingsSwitchStateChangedIntent(isEnabled=");
      builder.append(this.isEnabled);
      builder.append(')');
      return builder.toString();
   }
}
