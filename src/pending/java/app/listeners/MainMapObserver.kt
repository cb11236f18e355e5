/*
 * Routes values from several LiveData streams into the main map activity, with the kind given at
 * construction choosing how each untyped value is cast and handled. Kinds 0 to 8 cover info-screen
 * and live-tracking events, tracker status, the IxriLio panel, loaded localizables, map events,
 * the rate-app gift animation, rate-app dialogs, onboarding and bottom-sheet state. Any other kind
 * treats the value as a bottom-sheet Event. Each branch casts to the type its kind expects, so
 * wiring a kind to a stream of another type throws ClassCastException. Collaborators are read from
 * the activity through .value, and views or services are changed directly.
 */
package app.listeners

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import app.promotion.dialog.PromotionButtonClickListener
import app.ixrilio.ActiveIxriLioState
import app.ixrilio.IxriLioState
import app.ixrilio.IdleIxriLioState
import app.ixrilio.WaitingIxriLioState
import app.livetracking.LiveTrackingManager
import app.map.DeviceUnboundEvent
import app.map.LiveTrackingRepository
import app.zones3.MapEvent
import app.map.MapViewState
import app.map.RefreshCurrentSelectionEvent
import app.map.SelectLocalizableEvent
import app.map.SelectMultipleLocalizablesEvent
import app.map.SuccessLoadedLocalizableViewState
import app.mvi.ActiveIndoorGarveZaEvent
import app.mvi.ActiveOutdoorGarveZaEvent
import app.mvi.BottomSheetScreenViewState
import app.mvi.GarveZaResetEvent
import app.mvi.GarveZaSetupEvent
import app.mvi.Event
import app.mvi.InactiveIndoorGarveZaEvent
import app.mvi.InactiveOutdoorGarveZaEvent
import app.mvi.InfoScreenEvent
import app.mvi.PromotionDialogShownAction
import app.mvi.ShowInfoScreenEvent
import app.mvi.ShowSubscriptionsFailedDialogEvent
import app.mvi.ShowSubscriptionsPromotionDialogEvent
import app.mvi.ShowSubscriptionsSucceedDialogEvent
import app.onboarding.AppIntroAction
import app.onboarding.OnboardingEvent
import app.onboarding.OnboardingOpenEvent
import app.promotion.dialog.OperatorPromotionController
import app.promotion.dialog.PromotionCheckedListener
import app.promotion.dialog.PromotionRejectClickListener
import promotion.gift.GiftAdapter
import login.action.RateAppEvent
import app.rateapp.RateAppHardModeConfig
import login.action.RateAppScreenViewState
import app.rateapp.RateAppSoftModeConfig
import login.action.VerificationNokState
import login.action.VerificationOkState
import app.resources.fromHtml
import app.resources.resolveColorAttr
import garveza.GarveZaEventHandler
import app.ui.extensions.AnimationLoopListener
import app.ui.extensions.createDialog
import app.ui.extensions.hide
import app.ui.extensions.makeInvisible
import app.ui.extensions.show
import app.ui.extensions.showIf
import app.ui.extensions.styleDialog
import app.utils.ColorValueCallback
import app.utils.GiftAnimationConfig
import settings.setTextOrHide
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.databinding.DialogOperatorPromotionBinding
import pl.fenlalia.gjd.featureOnboarding.activity.FeatureOnboardingActivity
import pl.fenlalia.gjd.fragment.InfoScreenFragment
import pl.fenlalia.gjd.providers.LocalizablesProvider
import pl.fenlalia.gjd.service.LiveTrackingService

class MainMapObserver(val activity: MainMapActivity, val kind: Int) : Observer<Any?> {

    override fun onChanged(o2: Any?) {
        when (kind) {
            0 -> with(activity) {
                // Kind 0: a value of another type throws here, and InfoScreenEvent subtypes not
                // listed below reach no branch and are ignored.
                val l = o2 as InfoScreenEvent

                when (l) {
                    is ShowInfoScreenEvent -> {
                        // The schema lookup may return null; then no fragment is placed and the
                        // frame keeps the visibility it already had.
                        val screen = GJDApplication.getUpsellSchema().getInfoScreen(l.id)
                        screen?.let {
                            val fragment = InfoScreenFragment.getInstance(it, localClassName)
                            setFragment(bottomInfoFrame.id, fragment, null, true, false)
                            // The frame is revealed only after the fragment has been placed in it.
                            bottomInfoFrame.visibility = View.VISIBLE
                        }
                    }
                    is ActiveIndoorGarveZaEvent -> {
                        // Turning live tracking on: the model name serves as the tracker id for
                        // the adapter row, for the manager's tracked set and for the repository
                        // flag.
                        val trackerName = l.modelName
                        clearPrimarySettingsBounds()
                        // The adapter is assumed non-null here; the !! throws NullPointerException
                        // otherwise.
                        this.localizablesAdapter!!.apply { notifyItemChanged(this.positionOfId(trackerName)) }
                        val manager = liveTrackingController.value as LiveTrackingManager
                        manager.trackedIds.add(trackerName)
                        (manager.repository as LiveTrackingRepository).setLiveTracking(trackerName, true)
                        // The current selectedLocalizable is what gets added, not a localizable
                        // looked up by trackerName.
                        selectionTracker.value.addSelectedLocalizable(selectedLocalizable)
                        // The service is started only when the liveTrackingState manager reports
                        // it is not running, so a second tracked tracker reuses the running
                        // service.
                        if (!(liveTrackingState.value as LiveTrackingManager).isServiceRunning) {
                            startService(Intent(this, LiveTrackingService::class.java))
                        }
                    }
                    is InactiveIndoorGarveZaEvent -> {
                        // Turning live tracking off mirrors the branch above: the id leaves the
                        // tracked set, the repository flag is cleared and the row is redrawn.
                        val trackerName = l.modelName
                        clearPrimarySettingsBounds()
                        val manager = liveTrackingController.value as LiveTrackingManager
                        manager.trackedIds.remove(trackerName)
                        (manager.repository as LiveTrackingRepository).setLiveTracking(trackerName, false)
                        localizablesAdapter!!.apply { notifyItemChanged(positionOfId(trackerName)) }
                        val state = liveTrackingState
                        // The service is stopped only when the liveTrackingState manager has no
                        // tracked ids left and reports the service running. With ids A and B
                        // tracked, turning off A leaves B and the service keeps running; turning
                        // off B afterwards stops it.
                        when {
                            (state.value as LiveTrackingManager).trackedIds.isEmpty() && (state.value as LiveTrackingManager).isServiceRunning -> stopService(Intent(this, LiveTrackingService::class.java))
                        }
                    }
                    is ActiveOutdoorGarveZaEvent -> {
                        // All four GarveZa events share one path: tag() runs first, then
                        // garveZaDialogs handles the event with the activity as context.
                        tag()
                        garveZaDialogs.value.handleEvent(this, l)
                    }
                    is InactiveOutdoorGarveZaEvent -> {
                        tag()
                        garveZaDialogs.value.handleEvent(this, l)
                    }
                    is GarveZaSetupEvent -> {
                        tag()
                        garveZaDialogs.value.handleEvent(this, l)
                    }
                    is GarveZaResetEvent -> {
                        tag()
                        garveZaDialogs.value.handleEvent(this, l)
                    }
                    is ShowSubscriptionsPromotionDialogEvent -> {
                        // The promotion dialog is assembled here. It is inflated and styled, its
                        // texts and listeners are filled from the event's data, it is reported to
                        // the view model, and then it is shown.
                        val controller = operatorPromotionDialog.value
                        val promotionData = l.operatorPromotionData
                        // This ShareButtonState is shared by every click and check listener below,
                        // and it also gives access to the view model at the end.
                        val action = ShareButtonState(this)
                        val binding = DialogOperatorPromotionBinding.inflate(LayoutInflater.from(this))
                        val dialog = createDialog(binding)
                        styleDialog(dialog)
                        // The message body is parsed as HTML before it is set.
                        val message = fromHtml(promotionData.content.message)
                        binding.messageText.text = message
                        val content = promotionData.content
                        // With early access, the accept button gets its text from the content and
                        // a PromotionButtonClickListener of kind 2; without it,
                        // OperatorPromotionController.setupAcceptButton configures the button
                        // instead.
                        if (content.isEarlyAccessAvailable) {
                            binding.acceptButton.text = promotionData.content.acceptButtonText
                            binding.acceptButton.setOnClickListener(PromotionButtonClickListener(binding, controller, promotionData, action, dialog, 2))
                        } else {
                            OperatorPromotionController.setupAcceptButton(binding, promotionData, action, dialog)
                        }
                        val rejectButton = binding.rejectButton
                        rejectButton.setTextOrHide(content.rejectButtonText)
                        // The reject listener is attached whether or not a reject text is present.
                        rejectButton.setOnClickListener(PromotionRejectClickListener(action, promotionData, dialog, 0))
                        binding.obligationSubtext.setTextOrHide(content.obligationSubtext)
                        binding.earlyAccessText.setTextOrHide(content.earlyAccessText)
                        val earlyAccessCheckbox = binding.earlyAccessCheckbox
                        // The checkbox is shown only with early access, but its listener is
                        // attached in both cases.
                        earlyAccessCheckbox.showIf(content.isEarlyAccessAvailable)
                        earlyAccessCheckbox.setOnCheckedChangeListener(PromotionCheckedListener(controller, binding, promotionData, action, dialog))
                        val adapter = GiftAdapter()
                        adapter.submitList(content.benefits)
                        binding.benefitsList.adapter = adapter
                        // The shown action reaches the view model before dialog.show() is called.
                        action.activity.mainMapViewModel.value.onAction(PromotionDialogShownAction(promotionData))
                        dialog.show()
                    }
                    is ShowSubscriptionsSucceedDialogEvent -> {
                        // Success and failure both open the subscription manager screen and differ
                        // only in the dialog data they carry.
                        showSubscriptionManagerScreen(l.dialogData)
                    }
                    is ShowSubscriptionsFailedDialogEvent -> {
                        showSubscriptionManagerScreen(l.dialogData)
                    }
                }
            }
            1 -> {
                // Kind 1: status is rendered only while the view exists and is attached to a
                // window; a value that arrives otherwise is dropped, not kept for later.
                val trackerEvent = o2 as GarveZaEventHandler
                with(activity) {
                    val view = trackerStatusView
                    if (view != null && view.isAttachedToWindow) {
                        view.render(trackerEvent)
                    }
                }
            }
            2 -> {
                // Kind 2: each known state sets all four parts of the IxriLio panel, so the result
                // does not depend on the previous state.
                val state = o2 as IxriLioState
                with(activity) {
                    val view = ixriLioView
                    if (view != null && view.isAttachedToWindow) {
                        val binding = view.binding
                        // States are compared with ==, so an IxriLioState other than these three
                        // leaves the panel as it was.
                        if (state == IdleIxriLioState) {
                            binding.ixriLioStatusLayout.hide()
                            binding.ixriLioWaitingDescription.hide()
                            binding.callButtonLayout.show()
                            binding.ixriLioButtonLayout.show()
                        } else if (state == ActiveIxriLioState) {
                            binding.ixriLioStatusLayout.show()
                            // Only the active state shows the status line, and it uses the
                            // GPS-recovering string.
                            binding.ixriLioStatusText.text = view.context.getString(R.string.force_call_recovering_gps)
                            binding.ixriLioWaitingDescription.hide()
                            binding.callButtonLayout.show()
                            binding.ixriLioButtonLayout.show()
                        } else if (state == WaitingIxriLioState) {
                            binding.ixriLioStatusLayout.hide()
                            binding.ixriLioWaitingDescription.show()
                            // The waiting state uses makeInvisible rather than hide for both
                            // button layouts.
                            binding.callButtonLayout.makeInvisible()
                            binding.ixriLioButtonLayout.makeInvisible()
                        }
                    }
                }
            }
            3 -> {
                // Kind 3: only SuccessLoadedLocalizableViewState is handled; other view states are
                // ignored.
                val viewState = o2 as MapViewState

                when (viewState) {
                    is SuccessLoadedLocalizableViewState -> {
                        activity.localizablesAdapter.apply {
                            // A null adapter skips the update; otherwise the items are replaced
                            // and the whole list is redrawn rather than single rows.
                            if (this != null) {
                                this.submitItems(viewState.localizables)
                                this.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            4 -> with(activity) {
                val e = o2 as MapEvent

                when (e) {
                    is RefreshCurrentSelectionEvent -> {
                        // Reselects whatever is current: the selected localizable's id, or
                        // selectedLocalizableId when no localizable is selected.
                        selectLocalizableById(selectedLocalizable?.id ?: selectedLocalizableId)
                    }
                    is DeviceUnboundEvent -> {
                        // An unbound device is removed from the markers first and then from the
                        // provider, both keyed by the event's localizable.
                        markerManager.value.removeLocalizableById(e.localizable.id)
                        (localizableProvider.value as LocalizablesProvider).removeLocalizable(e.localizable)
                    }
                    is SelectLocalizableEvent -> {
                        selectLocalizable(e.localizable)
                    }
                    is SelectMultipleLocalizablesEvent -> {
                        // Multiple selection only moves the camera to fit the localizables; no
                        // single localizable gets selected.
                        cameraAnimator.value.fitToLocalizables(e.localizables)
                    }
                }
            }
            5 -> with(activity) {
                val state = o2 as RateAppScreenViewState

                // Kind 5: only the gift state is read, and giftState values of other types change
                // nothing.
                when (state.giftState) {
                    is VerificationOkState -> {
                        // Verified: after the a() call, the gift animation view is set to GONE.
                        giftAnimationView.a()
                        giftAnimationView.setVisibility(View.GONE)
                    }
                    is VerificationNokState -> {
                        // Not verified: the resolved primary colour is wrapped in a
                        // ColorValueCallback and passed with GiftAnimationConfig.keyPath to e.a. A
                        // loop listener at GiftAnimationConfig.loopFrame is then added, and the
                        // view is made visible after d().
                        val view = giftAnimationView
                        val keyPath = GiftAnimationConfig.keyPath
                        // theme color attribute applied to the animation
                        val color = resolveColorAttr(R.attr.colorPrimary, this)
                        view.e.a(keyPath, 2, com.airbnb.lottie.g(view, ColorValueCallback(color)))
                        val loopView = giftAnimationView
                        // This runs on every NOK value, and each time it adds one more listener to
                        // the same animator.
                        loopView.e.b.addListener(AnimationLoopListener(loopView, GiftAnimationConfig.loopFrame))
                        giftAnimationView.d()
                        giftAnimationView.setVisibility(View.VISIBLE)
                    }
                }
            }
            6 -> with(activity) {
                val f = o2 as RateAppEvent

                when (f) {
                    is RateAppSoftModeConfig -> {
                        // Soft and hard modes open different dialog destinations, each tagged with
                        // its config name; both then make the rate-app container visible.
                        dialogNavigator.value.open(R.id.dialog_rate_app, "RateAppSoftModeConfig")
                        rateAppContainer.visibility = View.VISIBLE
                    }
                    is RateAppHardModeConfig -> {
                        dialogNavigator.value.open(R.id.dialog_app_survey, "RateAppHardModeConfig")
                        rateAppContainer.visibility = View.VISIBLE
                    }
                }
            }
            7 -> with(activity) {
                val event = o2 as OnboardingEvent

                when (event) {
                    is OnboardingOpenEvent -> {
                        // The remote-config onboarding factory travels as an intent extra, and
                        // AppIntroAction is sent to the view model after the activity is started.
                        val config = onboardingConfig.value
                        val intent = Intent(this, FeatureOnboardingActivity::class.java)
                        intent.putExtra("pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_ONBOARDING_FACTORY", config.onboardingFactory)
                        startActivity(intent)
                        onboardingViewModel.value.onAction(AppIntroAction)
                    }
                }
            }
            8 -> {
                val t = o2 as BottomSheetScreenViewState

                // Kind 8 renders bottom-sheet state; the else branch below passes bottom-sheet
                // events to the same controller.
                activity.bottomSheetController.render(t.bottomSheetViewState)
            }
            else -> {
                // Every kind outside 0 to 8, negative values included, casts the value to Event.
                val i = o2 as Event

                activity.bottomSheetController.handleEvent(i)
            }
        }
    }
}
