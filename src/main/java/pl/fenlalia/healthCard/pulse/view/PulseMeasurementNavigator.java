/*
 * Handles dialog close actions for a fragment: confirm pops its navigation back stack, while close
 * does nothing.
 */
package pl.fenlalia.healthCard.pulse.view;

import androidx.navigation.fragment.FragmentKt;
import app.dialogs.CloseActions;

public final class PulseMeasurementNavigator implements CloseActions {

    public final PulseMeasurementFragment fragment;

    public PulseMeasurementNavigator(PulseMeasurementFragment pulseMeasurementFragment) {
        this.fragment = pulseMeasurementFragment;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onConfirm() {
        // findNavController requires the fragment to sit inside a navigation host.
        FragmentKt.findNavController(this.fragment).popBackStack();
    }
}
