/*
 * Turns a check in the fall-down sensitivity toggle group into a FallDownSensitivitySettings value
 * and passes it to the fragment's onSensitivitySelected. The order of the buttons does not follow
 * the order of the enum.
 */
package app.dorlatro;

import com.google.android.material.button.MaterialButtonToggleGroup;

import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings;
import pl.fenlalia.gjd.healthCard.fallSensor.view.FallDownSensitivitySettingsFragment;

public final class SensitivityButtonListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final FallDownSensitivitySettingsFragment fragment;

    public SensitivityButtonListener(FallDownSensitivitySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports the button that loses its check, so only the newly checked button
        // leads to a selection.
        if(!isChecked) {
           return;
        }
        // The mapping is thirdButton to LOW, fourthButton to HIGH, secondButton to IMMOBILITY and
        // firstButton to OFF. An id that matches none of them selects nothing.
        if(checkedId == fragment.getViewBinding().thirdButton.getId()) {
            fragment.onSensitivitySelected(FallDownSensitivitySettings.LOW);
        } else if(checkedId == fragment.getViewBinding().fourthButton.getId()) {
            fragment.onSensitivitySelected(FallDownSensitivitySettings.HIGH);
        } else if(checkedId == fragment.getViewBinding().secondButton.getId()) {
            fragment.onSensitivitySelected(FallDownSensitivitySettings.IMMOBILITY);
        } else if(checkedId == fragment.getViewBinding().firstButton.getId()) {
            fragment.onSensitivitySelected(FallDownSensitivitySettings.OFF);
        }

    }
}
