/*
 * Implements CloseActions for PressureMeasurementFragment. onClose does nothing, while
 * onNavigateBack pops the fragment's navigation back stack.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

import androidx.navigation.fragment.FragmentKt;
import app.dialogs.CloseActions;

public final class PressureMeasurementBackListener implements CloseActions {
    public final PressureMeasurementFragment fragment;

    public PressureMeasurementBackListener(PressureMeasurementFragment pressureMeasurementFragment) {
        this.fragment = pressureMeasurementFragment;
    }

    @Override // app.dialogs.CloseActions
    public final void onClose() {
    }

    @Override // app.dialogs.CloseActions
    public final void onNavigateBack() {
        // findNavController throws IllegalStateException when the fragment has no NavController.
        // The boolean from popBackStack is ignored.
        FragmentKt.findNavController(this.fragment).popBackStack();
    }
}
