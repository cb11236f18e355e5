/*
 * Constraint-layout view that shows details for the item chosen on the main map: avatar, name,
 * location-source badge, freshness of the last fix, short address, tracker battery and a
 * permission warning banner. setViewState is the entry point: the error state hides it, a showing
 * state runs setupMarkerInfo, and an in-progress state runs setupMarkerInfoLocating.
 * setupMarkerInfo can itself switch to the locating layout when there is no fix yet but the item
 * is selected in LocalizableSelection. Dependencies come from Koin through getKoin, and the
 * warning controller is built with this view's context.
 */
package pl.fenlalia.gjd.mainmap.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import settings.getColorCompat
import app.core.RelativeTimeText
import app.util.AppUtils.defaultKoinModule
import app.ui.extensions.hide
import app.ui.extensions.show
import java.util.Locale
import kotlin.math.min
import app.map.LocalizableSelection
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.WidgetMarkerInfoBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import mainmap.bottomsheet.ActionListenerEntry
import mainmap.bottomsheet.DefaultErrorHandler
import mainmap.bottomsheet.LocalizationInProgressViewState
import mainmap.bottomsheet.LocationTypeViewState
import bottomsheet.LocationTypeViewStateDisabled
import mainmap.bottomsheet.ShowingLocalizationViewState

class MarkerInfoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    val viewBinding: WidgetMarkerInfoBinding by ViewBindingDelegate(WidgetMarkerInfoBinding::class.java, this)

    private val localizableAvatarProvider: LocalizableAvatarProvider by inject()

    private val locationRunningInfoProvider: LocalizableSelection by inject()

    private val warningController: MainMapWarningController by inject { parametersOf(context) }

    /**
     * Sets or hides each child of the binding explicitly, because the same view is reused for
     * different items and must not keep the previous item's values.
     */
    private fun setupMarkerInfo(localizable: Localizable) {
        val viewBinding = viewBinding

        localizableAvatarProvider.loadAvatar(localizable, viewBinding.avatarImage, null)

        val viewState = LocationTypeViewState(localizable.localizableId, localizable.locationSource)
        viewBinding.localizationTypeWidget.bindViewState(viewState)

        val addressText = localizable.name
        viewBinding.nameText.text = addressText

        val timeText = viewBinding.timeText
        if (localizable.locationTimestamp > 0) {
            // Clamped to the current time, so a timestamp ahead of the device clock (for example
            // now + 5000 ms) is not shown as a time in the future.
            timeText.setReferenceTime(min(System.currentTimeMillis(), localizable.locationTimestamp))

            // The text and its compound drawable share one color: green when
            // RelativeTimeText.isRecent accepts the timestamp, the secondary text color otherwise.
            val color = if (RelativeTimeText.isRecent(localizable.locationTimestamp))
                getColorCompat(R.color.apple_green, timeText.context)
            else
                getColorCompat(R.color.textColorSecondary, timeText.context)
            timeText.setTextColor(color)
            TextViewCompat.setCompoundDrawableTintList(timeText, ColorStateList.valueOf(color))

            timeText.show()
        } else if (locationRunningInfoProvider.isSelected(localizable.id)) {
            // A zero or negative timestamp means there is no fix. If this item is selected, the
            // locating layout takes over and the rest of this method is skipped.
            setupMarkerInfoLocating(localizable)
            return
        } else {
            timeText.hide()
        }

        // The description is shown when present. takeUnless yields null for a non-null
        // description, so hide runs only when the description is null.
        val titleText: String? = localizable.locationShortDescription
        viewBinding.addressText.apply {
            if (titleText != null) {
                text = titleText
                show()
            }
        }.takeUnless { titleText != null }?.hide()

        // Hidden first, so non-trackers and trackers with a negative (unknown) battery level show
        // no subtitle.
        viewBinding.subtitleText.apply {
            hide()
        }

        if (localizable is GpsTracker) {
            val battery = localizable.batteryLevel.takeIf { it >= 0 }
            if (battery != null) {
                // Thresholds are inclusive upper bounds: 10 gives the empty icon, 15 the low icon,
                // 50 the half icon in yellow and 51 the full icon in green.
                val (iconDrawable, colorId) = if (battery <= 10) {
                    R.drawable.ic_battery_empty_indicator to R.color.textColorSecondary
                } else if (battery <= 20) {
                    R.drawable.ic_battery_low_indicator to R.color.textColorSecondary
                } else if (battery <= 50) {
                    R.drawable.ic_battery_half_indicator to R.color.marigold_yellow
                } else {
                    R.drawable.ic_battery_full_indicator to R.color.fern_green
                }

                with(viewBinding.subtitleText) {
                    setCompoundDrawablesWithIntrinsicBounds(iconDrawable, 0, 0, 0)
                    setTextColor(getColorCompat(colorId, context))
                    // For example, 42 becomes "42%"; the doubled percent sign prints a literal
                    // one.
                    text = String.format(Locale.getDefault(), "%d%%", battery)
                    show()
                }
            }
        }

        viewBinding.titleText.hide()
        // The banner is refreshed on every bind because it depends on the current item.
        warningController.updateWarning(localizable, viewBinding.firstComposeView)
        viewBinding.root.show()
    }

    /**
     * Layout for an item whose location is being obtained: a disabled source badge, a locating
     * message in place of the address, and time, battery and title hidden.
     */
    private fun setupMarkerInfoLocating(localizable: Localizable) {
        val viewBinding = viewBinding

        localizableAvatarProvider.loadAvatar(localizable, viewBinding.avatarImage, null)

        val addressText = localizable.name
        viewBinding.nameText.text = addressText

        val locationType = LocationTypeViewStateDisabled
        viewBinding.localizationTypeWidget.bindViewState(locationType)

        val titleText = context.resources.getString(R.string.main_map_marker_info_locating)
        viewBinding.addressText.apply {
            text = titleText
            show()
        }

        viewBinding.timeText.hide()
        viewBinding.subtitleText.hide()
        viewBinding.titleText.hide()
        warningController.updateWarning(localizable, viewBinding.firstComposeView)
        viewBinding.root.show()
    }

    /**
     * Any other state leaves the view showing whatever it last bound.
     */
    fun setViewState(viewState: ActionListenerEntry) {
        if (viewState == DefaultErrorHandler) {
            viewBinding.root.hide()
        } else if (viewState is ShowingLocalizationViewState) {
            setupMarkerInfo(viewState.localizable)
        } else if (viewState is LocalizationInProgressViewState) {
            setupMarkerInfoLocating(viewState.localizable)
        }
    }

    /**
     * Directs KoinComponent lookups, including the inject delegates above, to the container
     * returned by defaultKoinModule.
     */
    override fun getKoin(): Koin = defaultKoinModule()

}
