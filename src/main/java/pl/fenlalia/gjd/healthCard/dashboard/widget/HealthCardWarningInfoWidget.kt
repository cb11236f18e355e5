/*
 * Shows or hides a tracker warning card according to a HealthCardWarningInfoViewState. render
 * switches on the nested tracker state. A calibrated tracker hides the binding's root, while the
 * not-configured, unavailable and idle states fill the icon and texts through small setter helpers
 * and then show the root. Any other state leaves the card as it was, and the enabled state follows
 * hasAccess on every call.
 */
package pl.fenlalia.gjd.healthCard.dashboard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.hide
import app.ui.extensions.setEnabledState
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.HealthCardWarningInfoWidgetBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import app.healthcard.viewstate.HealthCardWarningInfoViewState
import app.healthcard.viewstate.TrackerIdleViewState
import app.healthcard.viewstate.TrackerIsCalibratedViewState
import app.healthcard.viewstate.TrackerNotConfiguredViewState
import app.healthcard.viewstate.TrackerUnavailableViewState

class HealthCardWarningInfoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val viewBinding by ViewBindingDelegate(HealthCardWarningInfoWidgetBinding::class.java, this)

    private fun setCardBackgroundColor(@ColorInt color: Int) {
        viewBinding.cardView.setCardBackgroundColor(color)
    }

    private fun setDescription(stringId: Int) {
        viewBinding.titleText.setText(stringId)
    }

    private fun setImage(@DrawableRes imageId: Int) {
        viewBinding.iconImage.setImageResource(imageId)
    }

    /**
     * Writes messageText, while setDescription writes titleText. Each branch below passes its
     * title and description strings through these two setters.
     */
    private fun setTitle(stringId: Int) {
        viewBinding.messageText.setText(stringId)
    }

    /**
     * Fills messageText directly instead of through setTitle, because the message string takes the
     * progress as a format argument. For example, a configurationProgress of 40 is substituted
     * into configuration_starting_message.
     */
    private fun setupTrackerNotConfiguredView(configurationProgress: Int) {
        setImage(R.drawable.ic_error_yellow)
        setDescription(R.string.configuration_starting_text)
        viewBinding.messageText.text = viewBinding.messageText.context.getString(R.string.configuration_starting_message, configurationProgress)
        viewBinding.root.show()
    }

    fun render(viewState: HealthCardWarningInfoViewState) = with(viewState) {
        when(widgetViewState) {
            is TrackerIsCalibratedViewState -> viewBinding.root.hide()
            is TrackerNotConfiguredViewState -> setupTrackerNotConfiguredView(widgetViewState.configurationProgress)
            // Matched by equality against the singleton INSTANCE, not by a type check like the two
            // branches above.
            TrackerUnavailableViewState.INSTANCE -> {
                setImage(R.drawable.ic_error_red)
                setTitle(R.string.no_connection_title)
                setDescription(R.string.no_connection_text)
                viewBinding.root.show()
            }
            TrackerIdleViewState.INSTANCE -> {
                setImage(R.drawable.ic_error_yellow)
                setTitle(R.string.tracker_idle_title)
                setDescription(R.string.configuration_title)
                viewBinding.root.show()
            }
            else -> {}
        }
        // Runs after every branch, including the one that hides the card and states that match no
        // branch.
        setEnabledState(hasAccess)
    }
}
