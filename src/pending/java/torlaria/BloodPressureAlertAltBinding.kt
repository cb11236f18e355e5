/*
 * Connects AlertEditCallbacks to the secondaryAlert section of a BloodPressureAlertEditWidget's
 * view binding. On collapse it shows the widget's error snackbar. The empty picker gets
 * emptyPickerText as its label before it is shown, and it can also be hidden. onEnter,
 * hideValueCard and showValue do nothing.
 */
package torlaria

import app.ui.extensions.hide
import app.ui.extensions.show
import app.widgets.AlertEditCallbacks
import pl.fenlalia.gjd.healthCard.alertSettings.widget.BloodPressureAlertEditWidget

class BloodPressureAlertAltBinding(
    val bloodPressureWidget: BloodPressureAlertEditWidget
) : AlertEditCallbacks {
    override fun onEnter() {}

    override fun onCollapse() {
        bloodPressureWidget.showErrorSnackbar()
    }

    override fun showEmptyPicker() {
        bloodPressureWidget.apply {
            viewBinding.secondaryAlert.emptyPicker.pickerLabel.text = emptyPickerText
            show(viewBinding.secondaryAlert.emptyPicker.root)
        }
    }

    override fun hideValueCard() {}

    override fun hideEmptyPicker() {
        bloodPressureWidget.apply {
            hide(viewBinding.secondaryAlert.emptyPicker.root)

        }
    }

    override fun showValue() {}
}
