/*
 * Renders one dashboard card as a header plus a description line, both driven by the report state
 * in `HealthCardInfoViewState`. `bind` picks a layout per state: loading shows the progress bar,
 * default shows a placeholder, failure shows an error message, and loaded data builds description
 * text from one of several description variants. Every branch except loading ends in
 * `showContent`, which hides the progress bar again. The access flag is applied after every
 * branch.
 */
package pl.fenlalia.gjd.healthCard.dashboard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.healthcard.CyclicWeekDaysDescription
import app.dashboard.healthcard.DescriptionResId
import app.dashboard.healthcard.TorlaRiaDescription
import app.dashboard.healthcard.WithParamDescriptionResId
import app.ui.extensions.hide
import app.ui.extensions.setEnabledState
import app.ui.extensions.setVisible
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.HealthCardInfoWidgetBinding
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import pl.fenlalia.gjd.healthCard.medicationReminder.adapter.getSelectedDaysText
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.view.ListJoiner
import app.ui3.ContextWithSeparator
import settings.setTextColorError
import settings.setTextColorPrimary
import app.healthcard.viewstate.DisplayDataViewState
import app.healthcard.viewstate.HealthCardInfoViewState
import app.healthcard.viewstate.ReportDefaultViewState
import app.healthcard.viewstate.ReportLoadingViewState
import app.healthcard.viewstate.ReportRequestFailedViewState

class HealthCardInfoWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding: HealthCardInfoWidgetBinding by ViewBindingDelegate(HealthCardInfoWidgetBinding::class.java, this)

    /**
     * Puts the type's icon into `statusIcon` and its title into `valueText`; every branch of
     * `bind` calls this first, either directly or through a helper.
     */
    fun setHeader(type: HealthCardWidgetType) {
        viewBinding.statusIcon.setImageResource(type.iconRes)
        viewBinding.valueText.setText(type.titleRes)
    }

    /**
     * `descriptionResolver` supplies the context used to resolve strings and the separator placed
     * between alert names.
     */
    fun bind(viewState: HealthCardInfoViewState, descriptionResolver: ContextWithSeparator) {
        val data = viewState.widgetViewState
        val type = viewState.type
        val editMode = viewState.editMode
        when (data) {
            is ReportLoadingViewState -> {
                // Loading does not call `showContent`, so the progress bar stays visible until a
                // later `bind` with another state.
                setHeader(type)
                viewBinding.description.hide()
                viewBinding.progressBar.show()
            }
            is ReportDefaultViewState -> {
                setupDefault(type)
            }
            is ReportRequestFailedViewState -> {
                setupRequestFailed(type)
            }
            is DisplayDataViewState -> {
                // The header type comes from the loaded data, not from `viewState.type`.
                setHeader(data.data.type)

                viewBinding.description.show()
                // The edit icon is shown or hidden only in this branch.
                viewBinding.editIcon.setVisible(editMode)

                val context = descriptionResolver.context
                viewBinding.description.text = when(val content = data.data.description) {
                    is CyclicWeekDaysDescription -> {
                        // Gives two lines: the selected weekdays, then the hours joined with
                        // commas.
                        getSelectedDaysText(context, content.weekdays.toList()) +
                            System.lineSeparator() +
                            ListJoiner.joinWithComma(content.hours)
                    }
                    is DescriptionResId -> {
                        context.getString(content.stringId)
                    }
                    is WithParamDescriptionResId -> {
                        // Formats the resource string with the single supplied parameter.
                        context.getString(content.stringId, content.param)
                    }
                    is TorlaRiaDescription -> {
                        // Appends the name of each enabled alert followed by the separator, in a
                        // fixed order: blood pressure, temperature, pulse, blood oxygen. For
                        // example, if blood pressure and pulse are enabled with separator ", ",
                        // the builder holds "<bp>, <pulse>, " before trimming.
                        val alerts = content.alertSettingsData
                        val descroptionText = StringBuilder()
                        val separator = descriptionResolver.separator
                        if(alerts.isBloodPressureNotificationsEnabled) {
                            descroptionText.append(context.getString(R.string.health_alerts_blood_pressure))
                            descroptionText.append(separator)
                        }
                        if(alerts.isTemperatureNotificationsEnabled) {
                            descroptionText.append(context.getString(R.string.health_alerts_temperature))
                            descroptionText.append(separator)
                        }
                        if(alerts.isPulseNotificationsEnabled) {
                            descroptionText.append(context.getString(R.string.health_alerts_pulse))
                            descroptionText.append(separator)
                        }
                        if(alerts.isBloodOxygenNotificationsEnabled) {
                            descroptionText.append(context.getString(R.string.health_alerts_blood_oxygen))
                            descroptionText.append(separator)
                        }
                        // When no alert is enabled, nothing was appended, so the "alert off" text
                        // is shown instead.
                        if(descroptionText.isEmpty()) {
                            context.getString(R.string.alert_off)
                        } else {
                            // Cuts the trailing separator by its length. In the example above, ",
                            // " has length 2, so "<bp>, <pulse>, " becomes "<bp>, <pulse>".
                            if(descroptionText.endsWith(separator)) {
                                descroptionText.subSequence(0, descroptionText.length - separator.length)
                            } else {
                                descroptionText.subSequence(0, descroptionText.length)
                            }.toString()
                        }
                    }
                    else -> ""
                }

                // Loaded data and the default placeholder use the error text colour; the failure
                // message uses the primary colour.
                setTextColorError(viewBinding.description)
                showContent()
            }
        }

        // Applied after whichever branch ran, including loading.
        setEnabledState(viewState.hasAccess)
    }

    /**
     * Shows the short placeholder value under the header in place of real data.
     */
    private fun setupDefault(type: HealthCardWidgetType) {
        setHeader(type)
        viewBinding.description.show()
        viewBinding.description.setText(R.string.health_card_short_value_placeholder)
        setTextColorError(viewBinding.description)
        showContent()
    }

    /**
     * Shows a "cannot download data" message under the header.
     */
    private fun setupRequestFailed(type: HealthCardWidgetType) {
        setHeader(type)
        viewBinding.description.show()
        viewBinding.description.setText(R.string.cannot_download_data)
        setTextColorPrimary(viewBinding.description)
        showContent()
    }

    /**
     * Public, and also the common final step of every non-loading branch; it reverses the loading
     * layout by hiding the progress bar and showing the description.
     */
    fun showContent() {
        viewBinding.progressBar.hide()
        viewBinding.description.show()
    }
}
