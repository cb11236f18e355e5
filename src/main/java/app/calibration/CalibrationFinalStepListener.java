/*
 * Dialog callbacks for the calibration final step, with the roles swapped relative to
 * BackStackStepListener. Closing pops back through the calibration start destination. Confirming
 * sends a ConfirmRequest for the current tracker to the fragment's view model.
 */
package app.calibration;

import app.dialogs.CloseActions;
import calibration.state.ConfirmRequest;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.calibration.view.CalibrationProcessFinalStepFragment;

public final class CalibrationFinalStepListener implements CloseActions
{
    public final CalibrationProcessFinalStepFragment fragment;
    public CalibrationFinalStepListener(CalibrationProcessFinalStepFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClose()
    {
        // R.id.calibration_process_start is the navigation destination id to pop back to
        fragment.getCalibrationHelper().getNavController().popBackStack(R.id.calibration_process_start, true);
    }

    @Override
    public final void onConfirm() {
        // The tracker id is read from the fragment's health-card arguments when confirm is
        // pressed, not when the listener is built.
        fragment.getViewModel().handleIntent(new ConfirmRequest(
                fragment.getParams().getHealthCardArgsHolder().getTrackerId()
        ));
    }
}
