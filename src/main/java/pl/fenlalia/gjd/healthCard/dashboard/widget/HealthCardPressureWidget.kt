/*
 * A ConstraintLayout that draws a pressure card in one of five states: loading, empty, request
 * failed, measurement in progress, or a pair of values with the time they were measured. render is
 * the only public entry point. It branches on the widget view state and first styles the card,
 * arrow icon and title through one of two helpers. It then sets the visibility of each child view.
 * In the values branch, setSysValueColor and setDiaValueColor color each value against its limits
 * and show an up or down arrow. The pulsing animator comes from Koin's lazy inject and is built
 * with the binding's arrowIcon, so reading it first also reads viewBinding.
 */
package pl.fenlalia.gjd.healthCard.dashboard.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui3.PulsingIconAnimator
import settings.getColorCompat
import settings.setTextColorError
import settings.setTextColorPrimary
import settings.setTextColorSecondary
import settings.setTextColorWarning
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.HealthCardPressureWidgetBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import app.dialogs.ThemeAttrs.getThemeColor
import app.healthcard.viewstate.HealthCardPressureUIModel
import app.healthcard.viewstate.HealthCardPressureViewState
import app.healthcard.viewstate.ListEmptyDataViewState
import app.healthcard.viewstate.ListLoadingViewState
import app.healthcard.viewstate.ListMeasurementInProgressViewState
import app.healthcard.viewstate.ListRequestFailedViewState
import app.healthcard.viewstate.PressureValuesViewState
import app.ui.extensions.hide
import app.ui.extensions.show
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.min

class HealthCardPressureWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    private val viewBindingDelegate = ViewBindingDelegate(HealthCardPressureWidgetBinding::class.java, this)
    private val viewBinding by viewBindingDelegate

    /**
     * The parameters lambda runs only when animator is first resolved, so it reads
     * viewBinding.arrowIcon then and not at construction.
     */
    private val animatorDelegate = inject<PulsingIconAnimator>(parameters = {
        parametersOf(viewBinding.arrowIcon)
    })
    private val animator by animatorDelegate


    /**
     * Every state except in-progress calls this, so leftover styling from an earlier in-progress
     * render is undone. That covers the gradient background, the warning tint and the running
     * pulse. Callers pass viewBinding itself.
     */
    private fun setDefaultTitleAndBackground(binding: HealthCardPressureWidgetBinding) {
        binding.apply {
            cardView.setCardBackgroundColor(getColorCompat(R.color.bg_card, context))
            arrowIcon.setColorFilter(getThemeColor(R.attr.colorPrimary, context), PorterDuff.Mode.SRC_IN)

            // Cancelling only when running leaves an idle animator untouched on repeated renders.
            if (animator.animator.isRunning) {
                animator.animator.cancel()
            }

            setTextColorError(title)
        }
    }

    /**
     * Sets the warning look for the in-progress state; setDefaultTitleAndBackground is its reverse
     * and must reset every property set here.
     */
    private fun setInProgressTitleAndBackground(binding: HealthCardPressureWidgetBinding) {
        binding.apply {
            cardView.setCardBackgroundColor(
                getThemeColor(
                    R.attr.bgGradient, context
                )
            )
            arrowIcon.setColorFilter(
                getColorCompat(
                    R.color.warning, context
                ), PorterDuff.Mode.SRC_IN
            )

            // Runs on every in-progress render, and nothing here checks whether the animation is
            // already running.
            animator.animator.start()

            setTextColorWarning(title)
        }
    }

    /**
     * Each branch sets the visibility of all six state views (valuesGroup, progressBar,
     * measurementText, measurementProgressBar, lastMeasureIcon, lastMeasureTime), so the result
     * does not depend on the previous state. A widget state that matches no branch leaves the view
     * as it was.
     */
    fun render(viewState: HealthCardPressureViewState) {
        when (val widgetViewState = viewState.widgetViewState) {
            ListLoadingViewState.INSTANCE -> {
                with(viewBinding) {
                    setDefaultTitleAndBackground(viewBinding)
                    valuesGroup.hide()
                    progressBar.show()
                    measurementText.hide()
                    measurementProgressBar.hide()
                    lastMeasureIcon.hide()
                    lastMeasureTime.hide()
                }
            }
            ListEmptyDataViewState.INSTANCE -> {
                with(viewBinding) {
                    setDefaultTitleAndBackground(viewBinding)
                    valuesGroup.hide()
                    progressBar.hide()
                    measurementText.show()
                    // The empty, failed and in-progress branches reuse measurementText and set its
                    // text and color each time, because an earlier render may have left other
                    // values.
                    measurementText.setText(R.string.pairing_completed_subtitle)
                    setTextColorError(measurementText)
                    measurementProgressBar.hide()
                    lastMeasureIcon.hide()
                    lastMeasureTime.hide()
                }
            }
            ListRequestFailedViewState.INSTANCE -> {
                with(viewBinding) {
                    setDefaultTitleAndBackground(viewBinding)
                    valuesGroup.hide()
                    progressBar.hide()
                    measurementText.show()
                    measurementText.setText(R.string.check_connection)
                    setTextColorPrimary(measurementText)
                    measurementProgressBar.hide()
                    lastMeasureIcon.hide()
                    lastMeasureTime.hide()
                }
            }
            ListMeasurementInProgressViewState.INSTANCE -> {
                with(viewBinding) {
                    setInProgressTitleAndBackground(viewBinding)
                    valuesGroup.hide()
                    progressBar.hide()
                    measurementText.show()
                    measurementText.setText(R.string.measurements_in_progress)
                    setTextColorWarning(measurementText)
                    measurementProgressBar.show()
                    lastMeasureIcon.hide()
                    lastMeasureTime.hide()
                }
            }
            is PressureValuesViewState -> {
                val pressureUiModels = widgetViewState.data

                with(viewBinding) {
                    setDefaultTitleAndBackground(viewBinding)
                    valuesGroup.show()
                    // Numbers are shown with toString and no unit or formatting.
                    sysValue.text = pressureUiModels.sysValue.toString()
                    setSysValueColor(pressureUiModels)

                    diaValue.text = pressureUiModels.diaValue.toString()
                    setDiaValueColor(pressureUiModels)
                    progressBar.hide()
                    measurementText.hide()
                    measurementProgressBar.hide()
                    lastMeasureIcon.show()
                    lastMeasureTime.show()

                    // The pattern has no zone field, so the string is read as local time in the
                    // device's default time zone and converted to epoch milliseconds for
                    // setReferenceTime.
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                        .parse(pressureUiModels.measurementDate)
                        ?.time
                        ?.let { measurementTime ->
                            // A measurement time in the future is shown as "now"
                            lastMeasureTime.setReferenceTime(
                                min(
                                    measurementTime,
                                    System.currentTimeMillis()
                                )
                            )
                        }
                }
            }
        }
    }

    /**
     * Limits are inclusive and the upper one is checked first. With sysUpperLimit 140 and
     * sysLowerLimit 90, a value of 140 gets the primary color and an up arrow, 90 gets the
     * secondary color and a down arrow, and 120 gets the error color with no arrow. If the limits
     * overlap, for example upper 80 and lower 100, a value of 90 matches the upper check first.
     */
    private fun setSysValueColor(pressureUiModels: HealthCardPressureUIModel) {
        if (pressureUiModels.alertsEnabled) {
            when {
                pressureUiModels.sysValue >= pressureUiModels.sysUpperLimit -> {
                    setTextColorPrimary(viewBinding.sysValue)
                    // The drawable and tint are set on every call because the same arrow view may
                    // have shown the other direction last time.
                    viewBinding.sysValueArrow.setImageResource(R.drawable.ic_up_arrow_12)
                    viewBinding.sysValueArrow.setColorFilter(
                        getThemeColor(R.attr.primaryColor, context),
                        PorterDuff.Mode.SRC_IN
                    )
                    viewBinding.sysValueArrow.show()
                }
                pressureUiModels.sysValue <= pressureUiModels.sysLowerLimit -> {
                    setTextColorSecondary(viewBinding.sysValue)
                    viewBinding.sysValueArrow.setImageResource(R.drawable.ic_down_arrow_12)
                    viewBinding.sysValueArrow.setColorFilter(
                        getThemeColor(R.attr.secondaryColor, context),
                        PorterDuff.Mode.SRC_IN
                    )
                    viewBinding.sysValueArrow.show()
                }
                else -> {
                    setTextColorError(viewBinding.sysValue)
                    // Hiding here keeps an arrow from an earlier render from lingering once the
                    // value is back in range.
                    viewBinding.sysValueArrow.hide()
                }
            }
        } else {
            setTextColorError(viewBinding.sysValue)
            viewBinding.sysValueArrow.hide()
        }
    }

    /**
     * With alerts disabled the in-range look applies. Bounds are inclusive and the upper one is
     * checked first, as for the sys value.
     */
    private fun setDiaValueColor(pressureUiModels: HealthCardPressureUIModel) {
        // alertsEnabled is part of both limit conditions, so when alerts are off neither matches
        // and the else branch runs. With diaUpperLimit 90 and diaLowerLimit 60, a value of 60
        // shows the down arrow and 75 shows none.
        when {
            pressureUiModels.alertsEnabled && pressureUiModels.diaValue >= pressureUiModels.diaUpperLimit -> {
                setTextColorPrimary(viewBinding.diaValue)
                viewBinding.diaValueArrow.setImageResource(R.drawable.ic_up_arrow_12)
                viewBinding.diaValueArrow.setColorFilter(
                    getThemeColor(R.attr.primaryColor, context),
                    PorterDuff.Mode.SRC_IN
                )
                viewBinding.diaValueArrow.show()
            }
            pressureUiModels.alertsEnabled && pressureUiModels.diaValue <= pressureUiModels.diaLowerLimit -> {
                setTextColorSecondary(viewBinding.diaValue)
                viewBinding.diaValueArrow.setImageResource(R.drawable.ic_down_arrow_12)
                viewBinding.diaValueArrow.setColorFilter(
                    getThemeColor(R.attr.secondaryColor, context),
                    PorterDuff.Mode.SRC_IN
                )
                viewBinding.diaValueArrow.show()
            }
            else -> {
                setTextColorError(viewBinding.diaValue)
                viewBinding.diaValueArrow.hide()
            }
        }
    }
}
