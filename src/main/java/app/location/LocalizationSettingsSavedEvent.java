/*
 * Immutable event holding a single periodicServerCommunication flag. equals compares only that
 * flag and hashCode maps it to 1 or 0, so events built from the same value behave as equal keys in
 * maps and sets.
 */
package app.location;

public final class LocalizationSettingsSavedEvent implements BaseFragment {
   public final boolean periodicServerCommunication;

   public LocalizationSettingsSavedEvent(boolean periodicServerCommunication) {
      this.periodicServerCommunication = periodicServerCommunication;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalizationSettingsSavedEvent)) {
         return false;
      } else {
         LocalizationSettingsSavedEvent that = (LocalizationSettingsSavedEvent)other;
         return this.periodicServerCommunication == that.periodicServerCommunication;
      }
   }

   @Override
   public int hashCode() {
      int hash = this.periodicServerCommunication ? 1 : 0;
      return hash != 0 ? 1 : hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Yields text such as LocalizationSettingsSavedEvent(periodicServerCommunication=true),
      // which is useful when tracing events in logs.
      builder.append("LocalizationSettingsSavedEvent(periodicServerCommunication=");
      builder.append(this.periodicServerCommunication);
      builder.append(')');
      return builder.toString();
   }
}
