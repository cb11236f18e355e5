/*
 * Immutable ShareMeasureResultViewState carrying one hasAccess flag. Two states are equal exactly
 * when the flags match, and hashCode follows the same field.
 */
package app.saturation2;

public final class InitializeViewStateAlt implements ShareMeasureResultViewState {
   public final boolean hasAccess;

   public InitializeViewStateAlt(boolean hasAccess) {
      this.hasAccess = hasAccess;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitializeViewStateAlt)) {
         return false;
      } else {
         InitializeViewStateAlt that = (InitializeViewStateAlt)other;
         return this.hasAccess == that.hasAccess;
      }
   }

   @Override
   public int hashCode() {
      // Maps true to 1 and false to 0, so hashing stays consistent with the single-flag equality.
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
