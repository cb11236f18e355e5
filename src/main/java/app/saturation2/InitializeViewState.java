/*
 * Immutable DoMeasurementViewState holding one hasAccess flag. Its equals, hashCode and toString
 * depend on that flag only, so states built from the same value compare equal.
 */
package app.saturation2;

public final class InitializeViewState implements DoMeasurementViewState {
   public final boolean hasAccess;

   public InitializeViewState(boolean hasAccess) {
      this.hasAccess = hasAccess;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitializeViewState)) {
         return false;
      } else {
         InitializeViewState that = (InitializeViewState)other;
         return this.hasAccess == that.hasAccess;
      }
   }

   @Override
   public int hashCode() {
      // true hashes to 1 and false to 0, which matches equals comparing only hasAccess.
      int hash = this.hasAccess ? 1 : 0;
      return hash != 0 ? 1 : hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InitializeViewState(hasAccess=");
      builder.append(this.hasAccess);
      builder.append(')');
      return builder.toString();
   }
}
