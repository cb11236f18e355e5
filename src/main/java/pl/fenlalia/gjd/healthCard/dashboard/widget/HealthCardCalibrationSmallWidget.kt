/*
 * Shows a tracker's calibration status as a compact widget. `bind` reads the nested
 * `widgetViewState`: a calibrated tracker gets a sea-blue background, a success icon, green text
 * and a hidden arrow; an unavailable tracker gets the unavailable background, a disconnect icon,
 * red text and a red, visible arrow. The idle, not-configured and any other states touch no child
 * views. In every case the access flag is applied last.
 */
package pl.fenlalia.gjd.healthCard.dashboard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.extensions.hide
import app.ui.extensions.setEnabledState
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.HealthCardCalibrationSmallWidgetBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import app.healthcard.viewstate.HealthCardWarningInfoViewState
import app.healthcard.viewstate.TrackerIdleViewState
import app.healthcard.viewstate.TrackerIsCalibratedViewState
import app.healthcard.viewstate.TrackerNotConfiguredViewState
import app.healthcard.viewstate.TrackerUnavailableViewState

class HealthCardCalibrationSmallWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * All child views are reached through this binding, with this layout passed to the delegate.
     */
    private val viewBinding: HealthCardCalibrationSmallWidgetBinding by ViewBindingDelegate(HealthCardCalibrationSmallWidgetBinding::class.java, this)

    fun bind(viewState: HealthCardWarningInfoViewState) {
        // Binding the subject to a local lets the smart cast expose `healthcareEnabled` in the
        // calibrated branch.
        when (val widgetViewState = viewState.widgetViewState) {
            is TrackerIsCalibratedViewState -> {
                setupCalibratedViews(widgetViewState.healthcareEnabled)
            }
            is TrackerUnavailableViewState -> {
                viewBinding.mainLayout.show()
                viewBinding.mainLayout.setBackgroundColor(resources.getColor(R.color.widget_unavailable_background))
                viewBinding.secondIcon.setImageResource(R.drawable.ic_disconnect_status)

                viewBinding.valueText.run {
                    text = this@HealthCardCalibrationSmallWidget.context.getString(R.string.tracker_not_available)
                    setTextColor(
                        this@HealthCardCalibrationSmallWidget.resources.getColor(R.color.red_near_red_brown)
                    )
                }
                // SRC_IN keeps the arrow's shape but replaces its colour with the same red as the
                // text.
                viewBinding.arrow.setColorFilter(
                    ContextCompat.getColor(viewBinding.rootLayout.context, R.color.red_near_red_brown),
                    android.graphics.PorterDuff.Mode.SRC_IN)
                viewBinding.arrow.show()
            }
            // These states leave every child view as the previous `bind` set it.
            TrackerIdleViewState.INSTANCE -> {

            }
            is TrackerNotConfiguredViewState -> {

            }
            else -> {}
        }

        // Runs after the `when` for every state, including the branches that change nothing.
        setEnabledState(viewState.hasAccess)
    }
    /**
     * Used for the calibrated state. The flag only picks the message: true shows
     * `calibration_is_calibrated_healthcare`, and false shows `calibration_is_calibrated`.
     * Background, icon and colour are the same either way.
     */
    private fun setupCalibratedViews(healthcareEnabled: Boolean) {
        viewBinding.mainLayout.show()
        viewBinding.mainLayout.setBackgroundColor(resources.getColor(R.color.sea_blue))
        viewBinding.secondIcon.setImageResource(R.drawable.ic_success_sensor)

        viewBinding.valueText.run {
            text = this@HealthCardCalibrationSmallWidget.context.getString(
                if(healthcareEnabled) {
                    R.string.calibration_is_calibrated_healthcare
                } else {
                    R.string.calibration_is_calibrated
                }
            )
            setTextColor(this@HealthCardCalibrationSmallWidget.resources.getColor(R.color.warm_green))
        }
        // Hiding the arrow here undoes the `show()` from the unavailable branch when a tracker
        // goes from unavailable back to calibrated.
        viewBinding.arrow.hide()
    }
}
