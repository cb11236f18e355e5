/*
 * Shows a tappable button that switches a GPS tracker's battery-saving mode, and keeps its look
 * and visibility in step with the tracker and its view model. The view model is stored in
 * bindViewModel, which must run before any click, before a retry from the failure dialog, and
 * before onTrackerChanged, because each of them sends intents to it. Settings events lead to
 * success or failure dialogs, while view state updates lead to updateButtonState. Turning saving
 * off sends the toggle intent at once. Turning it on first shows a confirmation dialog with the
 * tracker's avatar and name.
 */
package pl.fenlalia.gjd.widget

import access.allowsFirstAccess
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import gps.battery.BatterySettingsChangedEvent
import gps.battery.CurrentTrackerBatterySavingViewState
import gps.battery.DefaultBatterySavingViewState
import gps.battery.ShowBatterySettingsSavingsFailedEvent
import gps.battery.ToggleBatterySavingIntent
import gps.battery.UpdateBatterySavingStateIntent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.core.AppDialogs
import app.core.Constants
import app.util.AppUtils.defaultKoinModule
import app.dialogs3.AvatarProviderHolder
import app.ui.extensions.hide
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.DialogSwitchBatterySavingStateBinding
import pl.fenlalia.gjd.databinding.WidgetBatterySavingBinding
import pl.fenlalia.gjd.utils.`DialogHelper$TrackerActionDialogs` as TrackerActionDialogs
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.widget.viewmodel.GpsTrackerBatterySavingWidgetViewModel
import app.settings.AppUtils

class GpsTrackerBatterySavingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {
    /**
     * viewBinding below is read through this delegate with `by`, so every access to the binding
     * goes through ViewBindingDelegate.
     */
    private val viewBindingDelegate =
        ViewBindingDelegate(WidgetBatterySavingBinding::class.java, this)

    private val viewBinding by viewBindingDelegate

    /**
     * This is lateinit, so using it before bindViewModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GpsTrackerBatterySavingWidgetViewModel

    /**
     * This is resolved from the Koin instance that getKoin returns. Its avatarProvider draws the
     * tracker avatar in the confirmation dialog.
     */
    private val switchBatterySavingStateDialog: AvatarProviderHolder by inject()
    private val functionAccessHelper: Constants by inject()

    /**
     * LiveData drops both observers when lifecycleOwner is destroyed. Calling this again adds a
     * second pair of observers.
     */
    fun bindViewModel(
        lifecycleOwner: LifecycleOwner,
        gpsTrackerBatterySavingWidgetViewModel: GpsTrackerBatterySavingWidgetViewModel
    ) {
        viewModel = gpsTrackerBatterySavingWidgetViewModel
        with(gpsTrackerBatterySavingWidgetViewModel) {
            settingsLiveData.observe(lifecycleOwner) {
                when (it) {
                    is BatterySettingsChangedEvent -> {
                        // A success dialog appears only when saving was switched on. Switching it
                        // off shows nothing.
                        if (it.isBatterySavingOn) {
                            AppDialogs.showTrackerActionSuccessDialog(
                                TrackerActionDialogs.BATTERY_SAVING,
                                context
                            )
                        }
                    }

                    is ShowBatterySettingsSavingsFailedEvent -> {
                        val gpsTracker = it.gpsTracker
                        // The dialog callback retries by sending the same toggle intent for the
                        // tracker carried by the failure event.
                        AppDialogs.showTrackerActionFailedDialog(
                            TrackerActionDialogs.BATTERY_SAVING,
                            context
                        ) { _, _ -> viewModel.handleIntent(ToggleBatterySavingIntent(gpsTracker.id)) }
                    }
                }
            }

            viewState.observe(lifecycleOwner) {
                when (val screenViewState = it.gpsTrackerBatterySavingWidgetScreenViewState) {
                    is CurrentTrackerBatterySavingViewState -> {
                        updateButtonState(screenViewState.gpsTracker)
                    }
                    // The default state leaves the button as it is. Hiding is done in
                    // onTrackerChanged.
                    DefaultBatterySavingViewState -> {
                    }
                }
            }
        }
    }

    /**
     * Each call replaces the click listener and restyles the button. The new listener captures
     * this gpsTracker, so a click acts on the snapshot from the last call.
     */
    fun updateButtonState(gpsTracker: GpsTracker) {
        with(viewBinding.rootView) {
            setOnClickListener {
                // If saving is on, the click turns it off at once. Turning it on needs
                // confirmation in the dialog below.
                if (gpsTracker.isBatterySavingOn) {
                    viewModel.handleIntent(ToggleBatterySavingIntent(gpsTracker.id))
                } else {
                    val listener = {
                        viewModel.handleIntent(ToggleBatterySavingIntent(gpsTracker.id))
                    }
                    val binding =
                        DialogSwitchBatterySavingStateBinding.inflate(LayoutInflater.from(context))
                    val dialogBuilder =
                        MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog)
                    dialogBuilder.setView(binding.root)
                    // The dialog is created before the button handlers are wired, so those
                    // handlers can dismiss it.
                    val dialog = dialogBuilder.create()
                    switchBatterySavingStateDialog.avatarProvider.loadAvatar(
                        gpsTracker,
                        binding.roundedImage,
                        null
                    )
                    binding.apply {
                        textView.text = gpsTracker.name
                        // secondButton confirms by sending the toggle and then closing the dialog.
                        // button only closes it.
                        secondButton.setOnClickListener {
                            listener()
                            dialog.dismiss()
                        }
                        button.setOnClickListener {
                            dialog.dismiss()
                        }
                    }

                    dialog.show()
                }
            }

            // For example, a tracker that supports battery saving and can be localized but has no
            // access ends up VISIBLE and disabled, with a gray icon on the disabled background. A
            // tracker missing either capability is GONE and keeps its old tint.
            visibility = if (gpsTracker.hasBatterySavingMode() && gpsTracker.canBeLocalized()) {
                val hasAccess = gpsTracker.functionAccess?.batterySaving.allowsFirstAccess()
                // Both the widget and the button are enabled or disabled
                this@GpsTrackerBatterySavingWidget.isEnabled = hasAccess
                isEnabled = hasAccess
                // No access is checked first, so the disabled styling wins even when saving is on.
                when {
                    !hasAccess -> {
                        imageTintList =
                            ColorStateList.valueOf(AppUtils.getColorCompat(android.R.color.darker_gray, context))
                        ViewCompat.setBackgroundTintList(
                            this,
                            ColorStateList.valueOf(
                                AppUtils.getColorCompat(R.color.colorContextButtonBackgroundDisabled, context)
                            )
                        )
                    }

                    gpsTracker.isBatterySavingOn -> {
                        imageTintList =
                            ColorStateList.valueOf(AppUtils.getColorCompat(R.color.green, context))
                        ViewCompat.setBackgroundTintList(
                            this,
                            ColorStateList.valueOf(AppUtils.getColorCompat(android.R.color.white, context))
                        )
                    }

                    else -> {
                        imageTintList =
                            ColorStateList.valueOf(AppUtils.getColorCompat(R.color.colorGray, context))
                        ViewCompat.setBackgroundTintList(
                            this,
                            ColorStateList.valueOf(AppUtils.getColorCompat(android.R.color.white, context))
                        )
                    }
                }
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * inject() resolves its dependencies through this Koin instance.
     */
    override fun getKoin(): Koin = defaultKoinModule()

    /**
     * A null tracker or one that is not a GpsTracker resets the view model with the no-argument
     * intent and hides the root. For a GpsTracker, the button is restyled at once, before the view
     * model reports its own state.
     */
    fun onTrackerChanged(tracker: Localizable?) {
        if (tracker is GpsTracker) {
            updateButtonState(tracker)
            viewModel.handleIntent(UpdateBatterySavingStateIntent(tracker))
        } else {
            viewModel.handleIntent(UpdateBatterySavingStateIntent())
            viewBinding.root.hide()
        }
    }
}
