/*
 * Immutable pair of flags telling whether calibration is done and whether health care is enabled,
 * with value equality over both.
 */
package app.healthdata;

public final class CalibrationAndHealthCareInfo {
    public final boolean isCalibrated;
    public final boolean healthCareEnabled;

    public CalibrationAndHealthCareInfo(boolean isCalibrated, boolean healthCareEnabled) {
        super();
        this.isCalibrated =  isCalibrated;
        this.healthCareEnabled = healthCareEnabled;
    }

    /**
     * Two instances are equal only when both flags match, and isCalibrated is checked first.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalibrationAndHealthCareInfo)) {
            return false;
        } else {
            CalibrationAndHealthCareInfo that = (CalibrationAndHealthCareInfo)other;
            if (this.isCalibrated != that.isCalibrated) {
                return false;
            } else {
                return this.healthCareEnabled == that.healthCareEnabled;
            }
        }
    }   // end equals

    /**
     * Weights isCalibrated by 31: (true,false) gives 31, (false,true) gives 1, both true gives 32
     * and both false gives 0, so every combination hashes differently.
     */
    public int hashCode() {
        int result = this.isCalibrated ? 1 : 0;
        result = result * 31 + (this.healthCareEnabled ? 1 : 0);
        return result;
    }   // end hashCode

    public String toString() {
        return "CalibrationAndHealthCareInfo(isCalibrated=" + this.isCalibrated + ", healthCareEnabled=" + this.healthCareEnabled + ")";
    }
}
