/*
 * Turns one integer code into one of many UI click reactions, so a single View.OnClickListener
 * type can serve snackbars, activities, adapters, fragments and dialogs across the app. The
 * constructor fixes three values: the code, a target and an argument. On each click, onClick
 * selects a branch by the code and casts target and argument to the types that branch expects. The
 * branch then starts an activity, sends a request, reports an analytics event, pushes a view-model
 * intent or closes a dialog. No state is shared between instances.
 */
package com.google.android.material.snackbar

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.reactivex.subjects.d

import app.dialogs.CloseActions

import app.dialogs2.MultiDialogClickListener
import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import core.DeviceSubscriptionAction

import events.NewFeatureEvents

import app.dialogs.DialogUtils
import app.dialogs.HtmlUtils

import addnewdevice.state.ForwardButtonClickedIntent
import addnewdevice.state.OtherPaymentsButtonClickedIntent

import keyboard.KeyboardUtils

import links.TrackerLinks

import app.listeners.HistoryMapCallbacks
import app.listeners.MonitorInfoResponseCallback
import app.listeners.PackageDetailsResponseHandler

import app.dialogs3.DeviceSubscriptionDialogData
import popups.DialogClickListener
import app.dialogs3.NewFeatureInfoData
import app.dialogs3.NewFeatureVideoController

import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.activity.ChildActionActivity
import pl.fenlalia.gjd.activity.DeleteAccountGetFeedbackActivity
import pl.fenlalia.gjd.activity.HistoryActivity
import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity
import pl.fenlalia.gjd.activity.InfoScreenActivity
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.MedicinesReminderActivity
import pl.fenlalia.gjd.activity.MonitorInfoActivity
import pl.fenlalia.gjd.activity.PackageDetailsActivity
import pl.fenlalia.gjd.activity.PackagesListActivity
import pl.fenlalia.gjd.activity.RegisterOrangeSubscriptionsListActivity
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.adapter.ChatAdapter
import pl.fenlalia.gjd.adapter.DeviceAdapter
import pl.fenlalia.gjd.adapter.HistoryAdapter
import pl.fenlalia.gjd.adapter.HistoryItemViewHolder
import pl.fenlalia.gjd.adapter.LocalizableListAdapter
import pl.fenlalia.gjd.adapter.MedicinesReminderAdapter
import pl.fenlalia.gjd.adapter.AvailablePackagesAdapter
import pl.fenlalia.gjd.adapter.PhotoGalleryAdapter
import pl.fenlalia.gjd.adapter.PhotoGalleryItem
import pl.fenlalia.gjd.addNewDevice.fragments.OneTimeCodeFragment
import pl.fenlalia.tracker.beans.ChatMessage
import pl.fenlalia.tracker.beans.DetailedPaymentPackage
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.LocationPoint2
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.Medicine
import pl.fenlalia.tracker.beans.Package
import pl.fenlalia.tracker.beans.PaymentPackage
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.communication.frames.response.PinVerificationWithSubscriptionDataResponse.SubscriptionsJsonResponse.SubscriptionJson
import pl.fenlalia.gjd.databinding.ActivityDeleteAccountGetFeedbackBinding
import pl.fenlalia.gjd.databinding.ActivityMonitorInfoBinding
import pl.fenlalia.gjd.databinding.DialogOperatorPackagePurcharseBinding
import pl.fenlalia.gjd.dialogs.BtsInfoDialogFragment
import pl.fenlalia.gjd.dialogs.NewFeatureInfoDialog
import pl.fenlalia.gjd.dialogs.NoConnectionDialog
import pl.fenlalia.gjd.dialogs.shareDevice.ShareDeviceConfirmNumberData
import pl.fenlalia.gjd.dialogs.shareDevice.ShareDeviceConfirmStopSharingDialog
import pl.fenlalia.gjd.fragment.medicinesReminder.MedicineEditFragment
import pl.fenlalia.gjd.network.sse.SseLocationItem
import pl.fenlalia.gjd.notificationsettings.ui.NotificationSettingsActivity
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.server.communication.frames.request.TrackerMonitorRequest
import pl.fenlalia.gjd.smartAssistant.LocalizationInfoActivity

/**
 * The caller must pair each actionType with a target and an argument of exactly the types its
 * branch casts to, because every cast is unchecked. For example, code 9 needs a
 * PackagesListActivity and a PaymentPackage; any mismatch throws ClassCastException at click time
 * rather than at construction. The three fields are read-only after construction, so one instance
 * always performs the same action.
 */
class ActionClickListener(
    @JvmField val actionType: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : View.OnClickListener {

    /**
     * The clicked view is used only by codes 0 and 19. Code 19 takes its view from target, so view
     * may be null for every other branch.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val snackbar = target as Snackbar
                val actionListener = argument as View.OnClickListener
                val clickView = view
                // The snackbar, its action listener and the clicked view are forwarded together to
                // a static helper on Snackbar.
                Snackbar.a(snackbar, actionListener, clickView)
            }
            1 -> {
                val activity = target as AbstractSplashActivity
                val emitter = argument as d<Boolean>
                // The stored preference is switched off before the emitter receives true, so the
                // info is not offered again once this click is handled.
                activity.preferences.showRewardInfo = false
                emitter.onSuccess(true)
            }
            2 -> {
                val activity = target as ChildActionActivity
                val number = argument as String
                // The tracker's msisdn and the number carried as the argument are passed together
                // with true to the activity's child action manager.
                activity.childActionManager.sendCommand(activity.tracker.msisdn, number, true)
            }
            3 -> {
                val activity = target as DeleteAccountGetFeedbackActivity
                val binding = argument as ActivityDeleteAccountGetFeedbackBinding
                // Opens a dialog built from four string resources. MultiDialogClickListener code 1
                // receives the activity and binding so the dialog's buttons can act on the
                // feedback screen.
                DialogUtils.showDialog(
                    activity,
                    activity.getString(2132017451),
                    activity.getString(2132017452),
                    activity.getString(2132017450),
                    activity.getString(2132018229),
                    MultiDialogClickListener(1, activity, binding),
                    null
                )
            }
            4 -> {
                val activity = target as HistoryActivity
                val point = argument as LocationPoint2
                val intent = Intent(activity, HistoryItemDetailsActivity::class.java)
                // The details screen receives the tracker id and the point's notification
                // registration id. Code 14 builds the same intent from an adapter's tracker.
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", activity.tracker.id)
                intent.putExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_REG_ID", point.notificationRegId)
                activity.startActivityForResult(intent, 1)
            }
            5 -> {
                val activity = target as MainMapActivity
                val locationItem = argument as SseLocationItem
                // The info screen is looked up in the application's upsell schema using the key
                // carried by the streamed location item.
                val infoScreen = GJDApplication.getUpsellSchema().getInfoScreen(locationItem.infoScreenKey)
                val intent = Intent(activity, InfoScreenActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN", infoScreen)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.CALLING_CLASS_NAME", activity.localClassName)
                activity.startActivityForResult(intent, 1)
                // The dialog is dismissed and the field cleared only after the new activity is
                // started. The !! throws NullPointerException if infoDialog was already null, for
                // example after a second click on the same dialog.
                activity.infoDialog!!.dismiss()
                activity.infoDialog = null
            }
            6 -> {
                val activity = target as MainMapActivity
                val gpsTracker = argument as GpsTracker
                // The URL is built from the activity and the selected tracker and opened inside
                // the app's own web screen.
                activity.startActivity(WebActivity.createIntent(activity, TrackerLinks.buildUrl(activity, gpsTracker)))
            }
            7 -> {
                val activity = target as MonitorInfoActivity
                val binding = argument as ActivityMonitorInfoBinding
                // Sends a monitor request for the current tracker id. The callback holds the
                // binding so the response can update this screen; the meaning of the final true
                // flag lies in sendRequest.
                activity.sendRequest(
                    TrackerMonitorRequest(activity.tracker.id),
                    MonitorInfoResponseCallback(activity, binding),
                    true
                )
            }
            8 -> {
                val handler = target as PackageDetailsResponseHandler
                val packageDetails = argument as DetailedPaymentPackage
                // The press is logged before activation, so it is recorded even if activatePackage
                // fails.
                AnalyticsTracker.logAction(null, "ui_action->PackageDetailsActivity", "button_press", "activate")
                handler.activity.activatePackage(packageDetails)
            }
            9 -> {
                val activity = target as PackagesListActivity
                val packageData = argument as PaymentPackage
                val intent = Intent(activity, PackageDetailsActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.PACKAGE_DETAILS", packageData)
                // The chosen package travels as an extra under the PACKAGE_DETAILS key.
                activity.startActivityForResult(intent, 25)
            }
            10 -> {
                val activity = target as RegisterOrangeSubscriptionsListActivity
                val subscription = argument as SubscriptionJson
                // Makes sure the lazily created view model exists before the selection is reported
                activity.viewModel
                val subscriptionKey = subscription.subscriptionKey
                AnalyticsTracker.track(
                    AnalyticsEvent("RegisterOrangeSubscriptionsListActivity", "selected", subscriptionKey)
                )
                // The result intent carries the chosen subscription. setResult must run before
                // finish so the caller receives this result code and data.
                val intent = Intent()
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.SUBSCRIPTION", subscription)
                activity.setResult(-10012, intent)
                activity.finish()
            }
            11 -> {
                val adapter = target as AvailablePackagesAdapter
                val packageItem = argument as Package
                // The adapter's context is assumed to be MyPackagesActivity; any other host makes
                // this cast throw.
                val activity = adapter.context as MyPackagesActivity
                val binding = DialogOperatorPackagePurcharseBinding.inflate(LayoutInflater.from(activity))
                // The dialog is created before the views are filled so it can be handed to the buy
                // button's listener below.
                val dialog: Dialog = MaterialAlertDialogBuilder(activity).setView(binding.root).create()
                binding.title.text = HtmlUtils.fromHtml(packageItem.title)
                val configuration = adapter.configuration
                val termsView = binding.terms
                termsView.text = HtmlUtils.fromHtml(configuration.termsText)
                // LinkMovementMethod makes links inside the HTML terms text clickable.
                termsView.movementMethod = LinkMovementMethod.getInstance()
                val buyButton = binding.buyButton
                buyButton.text = HtmlUtils.fromHtml(configuration.buyButtonText)
                // The buy listener receives the binding, the purchase handler, the package, the
                // dialog and the activity, so it can complete the purchase and close the dialog
                // itself.
                buyButton.setOnClickListener(
                    DialogClickListener(binding, adapter.purchaseHandler, packageItem, dialog, activity, 3)
                )
                binding.footer.text = HtmlUtils.fromHtml(configuration.footerText)
                dialog.show()
            }
            12 -> {
                val adapter = target as ChatAdapter
                val message = argument as ChatMessage
                // Only incoming messages that are still unread are marked read. Outgoing or
                // already read messages are left as they are, yet the adapter is refreshed in
                // every case.
                if (!message.read && ChatMessage.Direction.IN == message.direction) {
                    message.read = true
                }
                adapter.refresh()
            }
            13 -> {
                val adapter = target as DeviceAdapter
                val device = argument as Device
                // The adapter does not act on this itself; the device is passed on to the
                // adapter's listener.
                adapter.listener.onSeeMore(device)
            }
            14 -> {
                val adapter = target as HistoryAdapter
                val point = argument as LocationPoint2
                val activity = adapter.activity
                val intent = Intent(activity, HistoryItemDetailsActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", adapter.tracker.id)
                intent.putExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_REG_ID", point.notificationRegId)
                activity.startActivityForResult(intent, 1)
            }
            15 -> {
                val adapter = target as HistoryAdapter
                val holder = argument as HistoryItemViewHolder
                val listener = adapter.itemClickListener
                // With no item click listener set, the click is ignored.
                if (listener != null) {
                    // adapterPosition is read at click time, so it reflects the holder's current
                    // place in the list rather than the position it was bound at.
                    val position = holder.adapterPosition
                    val activity = (listener as HistoryMapCallbacks).activity
                    val points = activity.historyData.points
                    // The list is shown in reverse order
                    activity.selectPoint(points[points.size - 1 - position] as LocationPoint2)
                }
            }
            16 -> {
                val adapter = target as LocalizableListAdapter
                val localizable = argument as Localizable
                AnalyticsTracker.logAction(null, "LocalizablesAdapter", "button_press", "select_child")
                // Selection is reported by emitting the localizable's id on the adapter's stream,
                // after the press is logged.
                adapter.localizableSelections.onNext(localizable.localizableId)
            }
            17 -> {
                val adapter = target as MedicinesReminderAdapter
                val medicine = argument as Medicine
                val activity = adapter.listener as MedicinesReminderActivity
                activity.editFragment = MedicineEditFragment.newInstance(medicine)
                // The new edit fragment is stored on the activity before it is shown, so the
                // activity keeps a reference to the fragment being displayed.
                activity.showFragment(activity.binding.fragmentContainer.id, activity.editFragment, null, true, false)
            }
            18 -> {
                val adapter = target as PhotoGalleryAdapter
                val galleryItem = argument as PhotoGalleryItem
                // Outside selection mode a tap on a gallery item does nothing.
                if (adapter.selectionMode) {
                    galleryItem.selected = !galleryItem.selected
                    // The item is located by equality in the adapter's current list so only that
                    // row is redrawn, not the whole list.
                    val index = adapter.currentList.indexOfFirst { it == galleryItem }
                    adapter.notifyItemChanged(index)
                }
            }
            19 -> {
                val clickView = target as View
                val fragment = argument as OneTimeCodeFragment
                // The keyboard is hidden using the clicked view, which is why that view is passed
                // as target rather than the fragment's own view.
                KeyboardUtils.hideKeyboard(clickView)
                fragment.viewModel.processIntent(
                    ForwardButtonClickedIntent(
                        fragment.binding.codeInput.text?.trim().toString(),
                        fragment.args.phoneNumber
                    )
                )
            }
            20 -> {
                val fragment = target as OneTimeCodeFragment
                val subscriptions = argument as List<SubscriptionJson>
                // The subscription list captured when this listener was built is passed on
                // unchanged with the intent.
                fragment.viewModel.processIntent(OtherPaymentsButtonClickedIntent(subscriptions))
            }
            21 -> {
                val callback = target as CloseActions
                val dialog = argument as Dialog
                // The callback runs before the dialog is dismissed, so it still sees the dialog
                // open.
                callback.onClose()
                dialog.dismiss()
            }
            22 -> {
                val dialog = target as AlertDialog
                val fragment = argument as BtsInfoDialogFragment
                // The dialog is closed first, then the info activity is started with the
                // localizable id widened to Long, the type this extra is read as.
                dialog.dismiss()
                val intent = Intent(fragment.requireContext(), LocalizationInfoActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", fragment.localizableId.toLong())
                fragment.requireContext().startActivity(intent)
            }
            23 -> {
                val dialog = target as AlertDialog
                val data = argument as DeviceSubscriptionDialogData
                // The dialog is hidden rather than dismissed. The action's handler then receives
                // its own context and subscription.
                dialog.hide()
                val action = data.action as DeviceSubscriptionAction
                action.handler.handle(action.context, action.subscription)
            }
            24 -> {
                val fragment = target as NewFeatureInfoDialog
                val newFeatureInfo = argument as NewFeatureInfoData
                AnalyticsTracker.track(NewFeatureEvents.PLAY_VIDEO)
                val videoController = NewFeatureVideoController(fragment, newFeatureInfo)
                // The controller is handed to the player view and runs only once the player is
                // ready, not at the moment of the click.
                fragment.viewBinding.youtubePlayerView.getYouTubePlayerWhenReady(videoController)
            }
            25 -> {
                val fragment = target as NoConnectionDialog
                val dialog = argument as AlertDialog
                // From API level 29 the internet connectivity settings panel is opened; older
                // versions open the general settings screen. Both intents are launched through the
                // fragment's launcher, so the fragment can react when the user returns.
                if (Build.VERSION.SDK_INT >= 29) {
                    val intent = Intent("android.settings.panel.action.INTERNET_CONNECTIVITY")
                    intent.flags = 268435456
                    fragment.settingsLauncher.launch(intent)
                } else {
                    val intent = Intent("android.settings.SETTINGS")
                    intent.flags = 268435456
                    fragment.settingsLauncher.launch(intent)
                }
                dialog.dismiss()
            }
            26 -> {
                val context = target as Context
                val dialog = argument as AlertDialog
                // Opens the store page through a VIEW intent, then closes the dialog.
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=pl.fenlalia.gjd_plus")
                    )
                )
                dialog.dismiss()
            }
            27 -> {
                val dialog = target as AlertDialog
                val activity = argument as Activity
                // The dialog is closed before the notification settings screen is opened.
                dialog.dismiss()
                activity.startActivity(Intent(activity, NotificationSettingsActivity::class.java))
            }
            28 -> {
                val data = target as ShareDeviceConfirmNumberData
                val dialog = argument as AlertDialog
                // The confirm callback runs first; the dialog is dismissed even if the callback
                // does nothing.
                data.onConfirm.invoke()
                dialog.dismiss()
            }
            else -> {
                // Every code that is not 0 to 28 lands here, so an unknown code fails with
                // ClassCastException unless the target is this stop-sharing dialog.
                val fragment = target as ShareDeviceConfirmStopSharingDialog
                val dialog = argument as AlertDialog
                fragment.args.data.onConfirm.invoke()
                dialog.dismiss()
            }
        }
    }
}
