/*
 * Dialog callbacks for the calibration final step. Confirming pops the navigation back stack
 * through the calibration start destination. Closing does nothing.
 */
package app.calibration;

import app.dialogs.CloseActions;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.calibration.view.CalibrationProcessFinalStepFragment;

public final class BackStackStepListener implements CloseActions
{
    public final CalibrationProcessFinalStepFragment fragment;

    public BackStackStepListener(CalibrationProcessFinalStepFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // R.id.calibration_process_start is the navigation destination id to pop back to
        fragment.getCalibrationHelper().getNavController().popBackStack(R.id.calibration_process_start, true);
    }

    @Override
    public final void onClose() {}
}
