package app.calibration;

import app.dialogs.CloseActions;
import pl.fenlalia.gjd.healthCard.calibration.view.CalibrationProcessFinalStepFragment;

/**
 * Here confirm navigates back and close does nothing, the opposite of
 * CalibrationFinalStepListener.
 */
public final class BackStackStepListener implements CloseActions
{
    public final CalibrationProcessFinalStepFragment fragment;

    public BackStackStepListener(CalibrationProcessFinalStepFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // 2131362347 is the navigation destination id to pop back to
        fragment.getCalibrationHelper().getNavController().popBackStack(2131362347, true);
    }

    @Override
    public final void onClose() {}
}
