/*
 * Immutable view state holding two flags: whether access is granted and whether calibration is
 * done. Equality compares both flags, so two states with the same flags are equal.
 */
package app.temperature2;

public final class CalibrationStatusViewState {
  public final boolean hasAccess;
  public final boolean isCalibrated;

  public CalibrationStatusViewState(boolean hasAccess, boolean isCalibrated) {
    this.hasAccess = hasAccess;
    this.isCalibrated = isCalibrated;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CalibrationStatusViewState)) {
      return false;
    }
    CalibrationStatusViewState that = (CalibrationStatusViewState) o;
    if (this.hasAccess != that.hasAccess) return false;
    return this.isCalibrated == that.isCalibrated;
  }

  @Override
  public int hashCode() {
    // Hash is 31*access+calibrated. For example, (true, false) gives 31 and (false, true) gives 1,
    // so each of the four flag pairs hashes differently.
    int result = hasAccess ? 1 : 0;
    result = 31 * result + (isCalibrated ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CalibrationStatusViewState(hasAccess=" + hasAccess + ", isCalibrated=" + isCalibrated + ")";
  }
}
