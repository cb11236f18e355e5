/*
 * Base for a collapsible alert editor built on one inflated binding: a switch turns the alert on
 * or off, and tapping a threshold row's title flips that row between a text label and its picker.
 * The switch listener, the title listeners and the two abstract label builders work together. A
 * row's label is rebuilt from its picker values whenever it collapses back to text, and both
 * labels are rebuilt when the alert is turned off. highValueLocked and lowValueLocked keep a row's
 * label and title out of the switch's visibility changes. The snackbar helper is resolved lazily
 * through Koin, from the instance that getKoin returns.
 */
package pl.fenlalia.gjd.healthCard.alertSettings.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.SnackbarUtils
import app.dialogs.HtmlUtils
import app.ui.extensions.hide
import app.ui.extensions.isVisible
import app.ui.extensions.makeInvisible
import app.ui.extensions.setVisible
import app.ui.extensions.show
import app.health.ProgressPair
import numbers.compareNumbers
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.BloodPressureAlertEditWidgetBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import app.util.AppUtils

/**
 * Base editor for one alert with a high and a low threshold: bloodPressureDiastolicValue holds
 * the high picker or pickers, bloodPressureSystolicValue the low ones. Subclasses decide how the
 * picker values are written into the two labels.
 */
abstract class HealthDataAlertEditWidget : ConstraintLayout, KoinComponent {

    /**
     * inject() below looks up its dependencies in the Koin instance returned here.
     */
    override fun getKoin(): Koin = AppUtils.getDefaultKoinModule()

    val viewBinding: BloodPressureAlertEditWidgetBinding by ViewBindingDelegate(
        BloodPressureAlertEditWidgetBinding::class.java,
        this,
    )
    private val snackbarHelper: SnackbarUtils by inject()

    var emptyPickerText = ""
    var torlaRiaData = ProgressPair()
    abstract fun updateHighValueLabel()
    abstract fun updateLowValueLabel()
    var unitName = ""

    var highValueLocked = false
    var lowValueLocked = false
    /**
     * The setter goes through the switch, and a CompoundButton calls its OnCheckedChangeListener
     * when the checked state changes, so assigning a different value also runs applyAlertActive.
     */
    var isAlertActive: Boolean
        get() = viewBinding.alertSwitch.isChecked
        set(value) {
            viewBinding.alertSwitch.isChecked = value
        }

    /**
     * Tapping a row's title flips that row between its label and its picker, and the switch
     * listener drives applyAlertActive.
     */
    constructor(context: Context) : super(context) {
        viewBinding.alertSwitch.setOnCheckedChangeListener { _, isChecked ->
            applyAlertActive(isChecked)
        }
        viewBinding.bloodPressureSystolicTitle.setOnClickListener {
            toggleLowValue()
        }
        viewBinding.bloodPressureDiastolicTitle.setOnClickListener {
            toggleHighValue()
        }
        addView(viewBinding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
    ) {
        viewBinding.alertSwitch.setOnCheckedChangeListener { _, isChecked ->
            applyAlertActive(isChecked)
        }
        viewBinding.bloodPressureSystolicTitle.setOnClickListener {
            toggleLowValue()
        }
        viewBinding.bloodPressureDiastolicTitle.setOnClickListener {
            toggleHighValue()
        }
    }

    /**
     * colorResId becomes the icon's background and resId its image.
     */
    fun setStatusIndicator(resId: Int, colorResId: Int) {
        viewBinding.bloodPressureIcon.apply {
            setBackgroundResource(colorResId)
            setImageResource(resId)
        }
    }

    fun showErrorSnackbar() {
        snackbarHelper.makeSnackbar(
            this,
            context.getString(R.string.error_low_level),
            duration = -1,
        ).show()
    }

    fun setHighValueHtmlDescription(text: String) {
        viewBinding.bloodPressureDiastolicTitle.text = HtmlUtils.fromHtml(text)
    }

    fun setLowValueHtmlDescription(text: String) {
        viewBinding.bloodPressureSystolicTitle.text = HtmlUtils.fromHtml(text)
    }

    /**
     * Stores the unit for the subclasses' label text and passes it to all four pickers, including
     * any second pickers that a subclass leaves without a value.
     */
    fun setPickerUnit(unitName: String) {
        this.unitName = unitName
        viewBinding.bloodPressureSystolicValue.firstPicker.setUnitName(unitName)
        viewBinding.bloodPressureSystolicValue.secondPicker.setUnitName(unitName)
        viewBinding.bloodPressureDiastolicValue.firstPicker.setUnitName(unitName)
        viewBinding.bloodPressureDiastolicValue.secondPicker.setUnitName(unitName)
    }

    fun setTitle(@StringRes descriptionId: Int) {
        viewBinding.bloodPressureWidgetHeading.setText(descriptionId)
    }

    /**
     * If the label is showing, it is hidden and the picker is revealed for editing. Otherwise the
     * label is first rebuilt from the picker, then shown, and the picker is hidden, so switching
     * back to text picks up the latest picker values.
     */
    private fun toggleHighValue() {
        if (viewBinding.bloodPressureDiastolicValueUnit.isVisible()) {
            viewBinding.bloodPressureDiastolicValueUnit.makeInvisible()
            viewBinding.bloodPressureDiastolicValue.root.show()
        } else {
            updateHighValueLabel()
            viewBinding.bloodPressureDiastolicValueUnit.show()
            viewBinding.bloodPressureDiastolicValue.root.hide()
        }
    }

    private fun toggleLowValue() {
        if (viewBinding.bloodPressureSystolicValueUnit.isVisible()) {
            viewBinding.bloodPressureSystolicValueUnit.makeInvisible()
            viewBinding.bloodPressureSystolicValue.root.show()
        } else {
            updateLowValueLabel()
            viewBinding.bloodPressureSystolicValueUnit.show()
            viewBinding.bloodPressureSystolicValue.root.hide()
        }
    }

    /**
     * Turning the alert on shows each unlocked row's label and title and leaves the pickers as
     * they are. Turning it off hides the unlocked labels and titles, hides both pickers whatever
     * the locks say, and then rebuilds both labels. For example, with highValueLocked true and the
     * switch turned off, the high label and title keep their current visibility, but the high
     * picker is still hidden.
     */
    private fun applyAlertActive(isChecked: Boolean) {
        val controlVisibility = !isChecked
        if (!highValueLocked) {
            viewBinding.apply {
                bloodPressureDiastolicValueUnit.setVisible(isChecked)
                bloodPressureDiastolicTitle.setVisible(isChecked)
            }
        }
        if (!lowValueLocked) {
            viewBinding.apply {
                bloodPressureSystolicValueUnit.setVisible(isChecked)
                bloodPressureSystolicTitle.setVisible(isChecked)
            }
        }
        if (controlVisibility) {
            viewBinding.apply {
                bloodPressureDiastolicValue.root.setVisible(isChecked)
                bloodPressureSystolicValue.root.setVisible(isChecked)
            }
        }
        if (!isChecked) {
            updateHighValueLabel()
            updateLowValueLabel()
        }
    }

    // true when both values are set and the low value exceeds the high value
    fun isRangeInverted(low: Number, high: Number): Boolean =
        compareNumbers(low, 0) > 0 && compareNumbers(high, 0) > 0 && compareNumbers(low, high) > 0
}
