/*
 * Calibration-step event sent with key "blood_monitor_calibration_step" and a second value that
 * the helper builds from "step_" and the step number.
 */
package app.zendara;

import app.text.StringBuilderHelper;


public final class ZendaRaCalibrationStep extends ZendaRaEvent {

    public final int step;

    public ZendaRaCalibrationStep(int step) {
        super("blood_monitor_calibration_step", StringBuilderHelper.concat("step_", step));
        this.step = step;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ZendaRaCalibrationStep && step == ((ZendaRaCalibrationStep) obj).step);
    }

    public final int hashCode() {
        // The step doubles as the hash, so two events with the same step are equal and hash alike.
        return this.step;
    }

    public final String toString() {
        return "ZendaRaCalibrationStep(step=" + this.step + ")";
    }
}
