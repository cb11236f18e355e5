/*
 * Connects AlertEditCallbacks to the primaryAlert section of a BloodPressureAlertEditWidget's view
 * binding. On collapse it shows the widget's error snackbar. The empty picker gets emptyPickerText
 * as its label before it is shown, and it can also be hidden. onEnter, hideValueCard and showValue
 * are left empty.
 */
package torlaria

import app.ui.extensions.hide
import app.ui.extensions.show
import app.widgets.AlertEditCallbacks
import pl.fenlalia.gjd.healthCard.alertSettings.widget.BloodPressureAlertEditWidget

class BloodPressureAlertBinding(
    val bloodPressureWidget: BloodPressureAlertEditWidget
) : AlertEditCallbacks {
    override fun onEnter() {
    }

    override fun onCollapse() {
        bloodPressureWidget.showErrorSnackbar()
    }

    override fun showEmptyPicker() {
        bloodPressureWidget.apply {
            viewBinding.primaryAlert.emptyPicker.pickerLabel.text = emptyPickerText
            show(viewBinding.primaryAlert.emptyPicker.root)
        }
    }

    override fun hideValueCard() {
    }

    override fun hideEmptyPicker() {
        bloodPressureWidget.apply {
            hide(viewBinding.primaryAlert.emptyPicker.root)
        }
    }

    override fun showValue() {
    }
}
