/*
 * Header showing the localizable's avatar and a sharing-status icon. render branches on the state.
 * The empty state changes nothing. The launching state loads the avatar, sets the icon and hides
 * the header card. The active state does the same, then shows the card tinted by sharing type and
 * fills the name text. Both non-empty paths call setupAvatar, which picks the icon and the
 * background tint from a single recording flag. LocalizableAvatarProvider is injected lazily
 * through Koin from defaultKoinModule.
 */
package pl.fenlalia.gjd.locationsharing.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AppUtils.defaultKoinModule
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetSharingHeaderBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.locationsharing.domain.SharingType
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import app.util3.isTrackerSharing
import viewstate.EmptyHeaderViewState
import app.sharing.viewstate.HeaderViewState
import app.sharing.viewstate.LocationSharingActiveViewState
import app.sharing.viewstate.LocationSharingLaunchingViewState
import settings.getThemeColor
import app.ui.extensions.hide
import app.ui.extensions.show
class SharingHeaderWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    private val viewBinding: WidgetSharingHeaderBinding by ViewBindingDelegate(WidgetSharingHeaderBinding::class.java, this)
    /**
     * Overriding getKoin makes inject() below resolve from this container.
     */
    override fun getKoin(): Koin = defaultKoinModule()
    private val localizableAvatarProvider: LocalizableAvatarProvider by inject()

    fun render(viewState: HeaderViewState) {
        when (viewState) {
            // A no-op, so whatever was rendered last stays visible.
            EmptyHeaderViewState.INSTANCE -> Unit
            is LocationSharingLaunchingViewState -> setupHeaderViewsForLaunchingState(viewState)
            is LocationSharingActiveViewState -> setupHeaderViewsForActiveState(viewState)
        }
    }

    private fun setupHeaderViewsForLaunchingState(viewState: LocationSharingLaunchingViewState) {
        viewState.run {
            // A null localizable skips the avatar load and leaves the previous image in place.
            localizable?.let { localizableAvatarProvider.loadAvatar(it, viewBinding.headerImage, null) }
            // In the launching state the recording style follows isAlert; the active state derives
            // it from the action's sharing type.
            setupAvatar(isRecording = isAlert)
            viewBinding.headerCard.hide()
        }
    }

    private fun setupHeaderViewsForActiveState(viewState: LocationSharingActiveViewState) {
        viewState.run {
            localizable?.let { localizableAvatarProvider.loadAvatar(it, viewBinding.headerImage, null) }
            setupAvatar(isRecording = sharingAction.sharingType == SharingType.ALERT)
            viewBinding.headerCard.show()
            // The card is tinted with the theme's colorError for ALERT and colorPrimary otherwise,
            // matching the avatar background tint.
            viewBinding.headerCard.background.setTintList(
                ColorStateList.valueOf(
                    getThemeColor(
                        if (sharingAction.sharingType == SharingType.ALERT) R.attr.colorError else R.attr.colorPrimary
                    )
                )
            )
            // Tracker sharings show the formatted header string with msisdn; all others show the
            // action's short title.
            viewBinding.nameText.text = if (isTrackerSharing(sharingAction)) context.resources.getString(R.string.location_sharing_header_text_tracker, msisdn) else sharingAction.shortTitle
        }
    }

    private fun setupAvatar(isRecording: Boolean) {
        viewBinding.headerIcon.setImageDrawable(AppCompatResources.getDrawable(context, if (isRecording) R.drawable.ic_sms_start_recording else R.drawable.ic_location_sharing_not_start))
        // The background drawable is set again and its color filter cleared on every call, so only
        // the tint applied next colors it.
        viewBinding.headerLayout.setBackgroundResource(R.drawable.rectangle_sharing_toggle_item_recording)
        viewBinding.headerLayout.background.clearColorFilter()
        viewBinding.headerLayout.background.setTintList(ColorStateList.valueOf(getThemeColor(if (isRecording) R.attr.colorError else R.attr.colorPrimary)))
    }
}
