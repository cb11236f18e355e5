/*
 * Renders one health-measurement card for a dashboard from a HealthCardSingleValueViewState.
 * render picks a branch by the nested widget state; each branch first sets the icon and title from
 * the widget type through showDetailForType, then chooses which child views show and sets their
 * text colors. The pulsing status-icon animator is state shared across renders: only the
 * measurement-in-progress branch starts it, and every other branch passes through
 * setDefaultTitleAndBackground, which cancels it. Koin lookups use the container returned by
 * getKoin, and the animator is created lazily on first use, with the status icon passed as its
 * parameter.
 */
package pl.fenlalia.gjd.healthCard.dashboard.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui3.PulsingIconAnimator
import app.util.AppUtils.defaultKoinModule
import app.ui.extensions.hide
import app.ui.extensions.setEnabledState
import app.ui.extensions.show
import app.healthdata.HealthCardSingleValueData
import numbers.compareNumbers
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.HealthCardSingleValueWidgetBinding
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import settings.setTextColorError
import settings.setTextColorPrimary
import settings.setTextColorSecondary
import settings.setTextColorWarning
import app.dialogs.ThemeAttrs.getThemeColor
import app.healthcard.viewstate.DetailEmptyDataViewState
import app.healthcard.viewstate.DetailLoadingViewState
import app.healthcard.viewstate.DetailMeasurementInProgressViewState
import app.healthcard.viewstate.DetailRequestFailedViewState
import app.healthcard.viewstate.HealthCardSingleValueViewState
import app.healthcard.viewstate.ShowMeasurementValuesViewState
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.min

class HealthCardSingleValueWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), KoinComponent {

    private val viewBinding by ViewBindingDelegate(HealthCardSingleValueWidgetBinding::class.java, this)
    /**
     * Koin's inject is lazy, so this is resolved on first access from the container that getKoin
     * returns, with statusIcon passed as the injection parameter.
     */
    private val animator by inject<PulsingIconAnimator> { parametersOf(viewBinding.statusIcon) }

    /**
     * Gives the card its idle look and stops the pulse. The isRunning check skips the cancel when
     * nothing is animating, so any non-progress state can call this repeatedly.
     */
    private fun HealthCardSingleValueWidgetBinding.setDefaultTitleAndBackground() {
        cardView.setCardBackgroundColor(resources.getColor(R.color.background_color))
        statusIcon.setColorFilter(getThemeColor(R.attr.errorStatusBackgroundColor, context), PorterDuff.Mode.SRC_IN)
        if (animator.animator.isRunning) animator.animator.cancel()
        setTextColorError(title)
    }

    /**
     * Warning look for a measurement in progress. The pulse started here keeps running until a
     * later render reaches setDefaultTitleAndBackground.
     */
    private fun HealthCardSingleValueWidgetBinding.setInProgressTitleAndBackground() {
        cardView.setCardBackgroundColor(getThemeColor(R.attr.warningStatusBackgroundColor, context))
        statusIcon.setColorFilter(resources.getColor(R.color.statusWarning), PorterDuff.Mode.SRC_IN)
        animator.animator.start()
        setTextColorWarning(title)
    }

    // Arrow up at or above the upper limit, arrow down at or below the lower limit
    private fun setValueColor(healthData: HealthCardSingleValueData) {
        // Branch order decides the result: with alerts disabled, no arrow shows whatever the value
        // is, and a null upperLimit skips straight to the lower-limit check. Example: with
        // upperLimit 100 and lowerLimit 60, a value of 120 gives the up arrow, 60 gives the down
        // arrow, and 80 falls to else with no arrow.
        when {
            !healthData.alertsEnabled -> {
                setTextColorError(viewBinding.value)
                viewBinding.valueArrow.hide()
            }
            healthData.upperLimit?.let { compareNumbers(healthData.value, it) >= 0 } == true -> {
                setTextColorPrimary(viewBinding.value)
                viewBinding.valueArrow.show()
                viewBinding.valueArrow.setImageResource(R.drawable.ic_arrow_top)
                viewBinding.valueArrow.setColorFilter(getThemeColor(R.attr.viewfinderFrameColor, context), PorterDuff.Mode.SRC_IN)
            }
            compareNumbers(healthData.value, healthData.lowerLimit) <= 0 -> {
                setTextColorSecondary(viewBinding.value)
                viewBinding.valueArrow.show()
                viewBinding.valueArrow.setImageResource(R.drawable.ic_arrow_bottom)
                viewBinding.valueArrow.setColorFilter(getThemeColor(R.attr.turquoise, context), PorterDuff.Mode.SRC_IN)
            }
            else -> {
                setTextColorError(viewBinding.value)
                viewBinding.valueArrow.hide()
            }
        }
    }

    /**
     * Each setup helper follows one pattern: first the type's icon and title, then the layout for
     * its state.
     */
    private fun setupDefault(type: HealthCardWidgetType) {
        showDetailForType(type)
        viewBinding.showDefaultIcon()
    }

    private fun setupMeasurementInProgressViews(type: HealthCardWidgetType) {
        showDetailForType(type)
        viewBinding.showMeasurementInProgress()
    }

    private fun setupRequestFailed(type: HealthCardWidgetType) {
        showDetailForType(type)
        viewBinding.showRequestFailed()
    }

    private fun setupShowMeasurementValuesViews(healthData: HealthCardSingleValueData) {
        showDetailForType(healthData.type)
        viewBinding.showMeasurementValues(healthData)
    }

    /**
     * Empty-data layout: of the content views, only the lack-of-data text is shown.
     */
    private fun HealthCardSingleValueWidgetBinding.showDefaultIcon() {
        setDefaultTitleAndBackground()
        value.hide()
        valueArrow.hide()
        progressBar.hide()
        measurementText.apply {
            show()
            setText(R.string.text_lack_of_data)
            setTextColorError(this)
        }
        measurementProgressBar.hide()
        lastMeasureIcon.hide()
        lastMeasureTime.hide()
    }

    /**
     * This is the only layout that shows measurementProgressBar, alongside the pulse started by
     * setInProgressTitleAndBackground.
     */
    private fun HealthCardSingleValueWidgetBinding.showMeasurementInProgress() {
        setInProgressTitleAndBackground()
        value.hide()
        valueArrow.hide()
        progressBar.hide()
        measurementText.apply {
            show()
            setText(R.string.text_measurement_in_progress)
            setTextColorWarning(this)
        }
        measurementProgressBar.show()
        lastMeasureIcon.hide()
        lastMeasureTime.hide()
    }

    private fun HealthCardSingleValueWidgetBinding.showRequestFailed() {
        setDefaultTitleAndBackground()
        value.hide()
        valueArrow.hide()
        progressBar.hide()
        measurementText.apply {
            show()
            setText(R.string.text_import_error)
            setTextColorPrimary(this)
        }
        measurementProgressBar.hide()
        lastMeasureIcon.hide()
        lastMeasureTime.hide()

    }

    private fun HealthCardSingleValueWidgetBinding.showMeasurementValues(healthData: HealthCardSingleValueData) {
        setDefaultTitleAndBackground()
        // The value and unit are joined with no separator. For example, a value of 36.6 with a
        // unit of "°C" shows as "36.6°C".
        value.text = "${healthData.value}${healthData.type.unit}"
        value.show()
        progressBar.hide()
        measurementText.hide()
        measurementProgressBar.hide()
        // Shown here, then overridden below according to whether a date was parsed.
        lastMeasureIcon.show()
        lastMeasureTime.show()

        val date = healthData.measurementDate?.let {
            // The pattern has no zone field, so the string is read in the device's default time
            // zone.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it)
        }
        // Clamped to the current time so a measurement stamped in the future shows as just taken.
        // If measurementDate is null or parses to nothing, the last-measure icon and time are
        // hidden.
        date?.let { viewBinding.lastMeasureTime.setReferenceTime(min(it.time, System.currentTimeMillis())) }
        lastMeasureIcon.isVisible = date != null
        lastMeasureTime.isVisible = date != null

        // Runs last and is the only step in this layout that touches valueArrow, so the arrow's
        // visibility and tint come entirely from the limit checks.
        setValueColor(healthData)
    }

    /**
     * Public, so callers can set only the icon and title. render reaches it through every branch
     * it handles.
     */
    fun showDetailForType(type: HealthCardWidgetType) {
        viewBinding.statusIcon.setImageResource(type.iconRes)
        viewBinding.title.setText(type.titleRes)
    }

    /**
     * Branches on the nested widgetViewState. A state that matches no branch leaves the views
     * unchanged, while the access and edit-mode lines after the when run for every state.
     */
    fun render(viewState: HealthCardSingleValueViewState) = with(viewState) {
        when (widgetViewState) {
            is DetailLoadingViewState -> {
                // The loading layout is built inline: of the content views, only the general
                // progressBar shows.
                showDetailForType(type)
                with(viewBinding) {
                    setDefaultTitleAndBackground()
                    value.hide()
                    valueArrow.hide()
                    progressBar.show()
                    measurementText.hide()
                    measurementProgressBar.hide()
                    lastMeasureIcon.hide()
                    lastMeasureTime.hide()
                }
            }
            is DetailEmptyDataViewState -> setupDefault(type)
            is DetailRequestFailedViewState -> setupRequestFailed(type)
            is DetailMeasurementInProgressViewState -> setupMeasurementInProgressViews(type)
            is ShowMeasurementValuesViewState -> setupShowMeasurementValuesViews(widgetViewState.data)
        }

        // Applied after the branch, so the access state holds whichever layout was drawn.
        setEnabledState(hasAccess)
        viewBinding.iconImage.isVisible = isEditMode
    }

    /**
     * All Koin lookups made by this view, including the animator injection, use this container
     * instead of the default global one.
     */
    override fun getKoin(): Koin = defaultKoinModule()
}
