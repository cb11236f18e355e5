/*
 * Connects AlertEditCallbacks to the primaryAlert section of a SingleValueAlertEditWidget, using
 * the Context to format the value label. On collapse it shows the error snackbar. The empty picker
 * and the value card can be shown or hidden.
 */
package torlaria

import android.content.Context
import app.ui.extensions.hide
import app.ui.extensions.show
import app.widgets.AlertEditCallbacks
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.alertSettings.widget.SingleValueAlertEditWidget

class SingleValueAlertBinding(
    val singleValueWidget: SingleValueAlertEditWidget,
    val context: Context
) : AlertEditCallbacks {
    override fun onEnter() {
    }

    override fun onCollapse() {
        singleValueWidget.showErrorSnackbar()
    }

    override fun showEmptyPicker() {
        singleValueWidget.apply {
            viewBinding.primaryAlert.emptyPicker.pickerLabel.text = emptyPickerText
            show(viewBinding.primaryAlert.emptyPicker.root)
        }
    }

    override fun hideValueCard() {
        singleValueWidget.apply {
            hide(viewBinding.primaryAlert.valueCard.root)
        }
    }

    override fun hideEmptyPicker() {
        singleValueWidget.apply {
            hide(viewBinding.primaryAlert.emptyPicker.root)
        }
    }

    override fun showValue() {
        singleValueWidget.apply {
            // The value card is filled and shown only when alertValues and sysMinValue are both
            // non-null; otherwise it is left untouched. For example, a sysMinValue of 120 is
            // turned into the string "120" and passed to health_card_value.
            torlaRiaData.alertValues?.sysMinValue?.let {
                viewBinding.primaryAlert.valueCard.valueLabel.text = context.getString(R.string.health_card_value, it.toString())
                show(viewBinding.primaryAlert.valueCard.root)
            }
        }
    }
}
