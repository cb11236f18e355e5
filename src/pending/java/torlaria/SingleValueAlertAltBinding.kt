/*
 * Connects AlertEditCallbacks to the secondaryAlert section of a SingleValueAlertEditWidget's view
 * binding. On collapse it shows the widget's error snackbar. The empty picker gets emptyPickerText
 * as its label before it is shown, and it can also be hidden. onEnter, hideValueCard and showValue
 * are left empty.
 */
package torlaria

import app.ui.extensions.hide
import app.ui.extensions.show
import app.widgets.AlertEditCallbacks
import pl.fenlalia.gjd.healthCard.alertSettings.widget.SingleValueAlertEditWidget

class SingleValueAlertAltBinding(
    val singleValueWidget: SingleValueAlertEditWidget
) : AlertEditCallbacks {
    override fun onEnter() {
    }

    override fun onCollapse() {
        singleValueWidget.showErrorSnackbar()
    }

    override fun showEmptyPicker() {
        singleValueWidget.apply {
            viewBinding.secondaryAlert.emptyPicker.pickerLabel.text = emptyPickerText
            show(viewBinding.secondaryAlert.emptyPicker.root)
        }
    }

    override fun hideValueCard() {
    }

    override fun hideEmptyPicker() {
        singleValueWidget.apply {
            hide(viewBinding.secondaryAlert.emptyPicker.root)
        }
    }

    override fun showValue() {
    }
}
