/*
 * Lets a click on a view flip a switch on the application limits screen: index 0 toggles
 * firstSwitch and any other index toggles secondSwitch.
 */
package app.parentalcontrol;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlApplicationLimitsActivity;

public final class ClickToggleListener implements View.OnClickListener {
    public final ParentalControlApplicationLimitsActivity activity;
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SwitchMaterial blockSwitch = this.activity.binding.firstSwitch;
                // Setting the inverse state changes the switch, so any checked-change listener on
                // it runs as if the user had tapped it.
                blockSwitch.setChecked(!blockSwitch.isChecked());
                break;
            default:
                SwitchMaterial limitsSwitch = this.activity.binding.secondSwitch;
                limitsSwitch.setChecked(!limitsSwitch.isChecked());
                break;
        }
    }

    public ClickToggleListener(ParentalControlApplicationLimitsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
