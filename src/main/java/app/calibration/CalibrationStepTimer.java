/*
 * Waits one minute after being started, then asks the calibration final-step fragment to show its
 * calibration-failed dialog. The empty onTick means only expiry has any effect.
 */
package app.calibration;

import android.os.CountDownTimer;

import pl.fenlalia.gjd.healthCard.calibration.view.CalibrationProcessFinalStepFragment;

// Finishes once after one minute without intermediate ticks.
public final class CalibrationStepTimer extends CountDownTimer
{
    public final CalibrationProcessFinalStepFragment fragment;


    public CalibrationStepTimer(CalibrationProcessFinalStepFragment fragment) {
        // The total duration and the tick interval are both 60000 ms.
        super(60000L, 60000L);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        fragment.showCalibrationFailedDialog();
    }
}
