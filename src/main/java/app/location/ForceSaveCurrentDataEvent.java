/*
 * Immutable event that carries one supportHomeWifi flag. Its equals, hashCode and toString all
 * depend on that flag alone, so two events built from the same value are interchangeable.
 */
package app.location;

public final class ForceSaveCurrentDataEvent implements BaseFragment {
   public final boolean supportHomeWifi;

   public ForceSaveCurrentDataEvent(boolean supportHomeWifi) {
      this.supportHomeWifi = supportHomeWifi;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForceSaveCurrentDataEvent)) {
         return false;
      } else {
         ForceSaveCurrentDataEvent that = (ForceSaveCurrentDataEvent)other;
         return this.supportHomeWifi == that.supportHomeWifi;
      }
   }

   @Override
   public int hashCode() {
      // true hashes to 1 and false to 0, which keeps the hash consistent with equals comparing
      // only the flag.
      int hash = this.supportHomeWifi ? 1 : 0;
      return hash != 0 ? 1 : hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ForceSaveCurrentDataEvent(supportHomeWifi=");
      builder.append(this.supportHomeWifi);
      builder.append(')');
      return builder.toString();
   }
}
