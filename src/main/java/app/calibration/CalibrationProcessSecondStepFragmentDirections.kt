/*
 * Offers no navigation actions: it cannot be instantiated and its companion is empty.
 */
package app.calibration

public class CalibrationProcessSecondStepFragmentDirections private constructor() {
  public companion object
}
