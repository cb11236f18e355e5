/*
 * Immutable view state holding two flags, hasAccess and isCalibrated. Equality requires both flags
 * to match, and hashCode and toString combine the two fields.
 */
package app.saturation2;

public final class CalibrationStatusViewState {
   public final boolean hasAccess;
   public final boolean isCalibrated;

   public CalibrationStatusViewState(boolean hasAccess, boolean isCalibrated) {
      this.hasAccess = hasAccess;
      this.isCalibrated = isCalibrated;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CalibrationStatusViewState)) {
         return false;
      } else {
         CalibrationStatusViewState that = (CalibrationStatusViewState)other;
         if (this.hasAccess != that.hasAccess) {
            return false;
         } else {
            return this.isCalibrated == that.isCalibrated;
         }
      }
   }

   @Override
   public int hashCode() {
      int hasAccessHash = this.hasAccess ? 1 : 0;
      // hasAccess is weighted by 31 before isCalibrated is added. So (true,false) gives 31,
      // (false,true) gives 1, (true,true) gives 32 and (false,false) gives 0, and all four
      // combinations hash apart.
      int result = (hasAccessHash != 0 ? 1 : hasAccessHash) * 31;
      int isCalibratedHash = this.isCalibrated ? 1 : 0;
      return result + (isCalibratedHash == 0 ? isCalibratedHash : 1);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CalibrationStatusViewState(hasAccess=");
      builder.append(this.hasAccess);
      builder.append(", isCalibrated=");
      builder.append(this.isCalibrated);
      builder.append(')');
      return builder.toString();
   }
}
