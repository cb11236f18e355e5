/*
 * Loads a GPS tracker's minutes status and its subscription upsell packet, then turns the combined
 * result into one of two dialogs: a contact dialog when minutes are unavailable, or a minutes
 * dialog whose content depends on how many minutes remain. Data flows from loadMinutesStatus,
 * which zips the two requests, through the listener into showSubscriptionDialog. The open minutes
 * dialog stays in limitWindow until it is dismissed, so it can be shown again after fragment
 * changes. openUpsellWebPage opens an order page for the offered packet, or falls back to the
 * contact dialog.
 */
package pl.fenlalia.gjd.utils

import pl.fenlalia.gjd.activity.WebActivity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.api2.DevicePacketApi
import app.api2.SubscriptionApi
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.dialogs3.ContactUhDialog
import app.dialogs3.MinutesInfoDialog
import app.dialogs3.MinutesSubscriptionDialogData
import app.dialogs3.StatusSubscriptionDialogData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.tracker.beans.GpsTracker
import app.core.DeviceSubscriptionData
import app.core.MinutesInfo
import android.app.Dialog
import android.content.Intent
import app.core.ActionHandler as MinutesStatusListener
import app.core.NonInstantiableBase as MinutesStatus
import support.MinutesStatusSubscriber
import support.MinutesUnavailable
import support.UpsellClickListener
import support.toMinutesStatus
import kotlin.math.abs

class MinutesInfoViewManager(
    val subscriptionApi: SubscriptionApi,
    val ordersApi: DevicePacketApi,
    val minutesInfoDialog: MinutesInfoDialog,
    val contactUhdDialog: ContactUhDialog,
) {
    fun showMinutesStatus(
        context: FragmentActivity,
        lifecycleOwner: FragmentActivity,
        gpsTracker: GpsTracker,
        minutesInfo: MinutesInfo?,
        listener: MinutesStatusListener
    ) {
        // Passes refresh as false and forwards the caller's minutes, so a non-null minutesInfo
        // skips the server minutes request.
        loadMinutesStatus(false, context, lifecycleOwner, gpsTracker, minutesInfo, listener)
    }

    fun showSubscriptionDialog(context: Context, deviceSubscriptionData: DeviceSubscriptionData) {
        // A minutesInfo of any other type matches neither branch, and nothing is shown.
        when (deviceSubscriptionData.minutesInfo) {
            is MinutesUnavailable -> contactUhdDialog.createContactUhDialog(context).show()
            is MinutesInfo -> {
                val listener = UpsellClickListener(this, context, deviceSubscriptionData)
                val minuteData = deviceSubscriptionData.minutesInfo as MinutesInfo
                // Example: a limit of 100 with 100 used leaves 0, which picks the status dialog;
                // 40 used leaves 60 and picks the minutes dialog. Overuse gives a negative count,
                // which also picks the status dialog.
                val minutesLeft = minuteData.minutesLimit - minuteData.minutesUsed
                limitWindow = if (minutesLeft <= 0)
                    minutesInfoDialog.build(
                        context,
                        StatusSubscriptionDialogData(context, deviceSubscriptionData, listener)
                    )
                else minutesInfoDialog.build(
                    context,
                    MinutesSubscriptionDialogData(context, deviceSubscriptionData, listener)
                )
                // Clearing the field on dismissal stops showViewOnBackStackChanged from reopening
                // a dialog the user closed.
                limitWindow?.setOnDismissListener { limitWindow = null }
                limitWindow?.show()
            }
        }
    }

    fun loadMinutesStatus(
        refresh: Boolean,
        context: Context,
        lifecycleOwner: LifecycleOwner,
        gpsTracker: GpsTracker,
        minutesInfo: MinutesInfo?,
        listener: MinutesStatusListener
    ) {
        // Already known minutes are reused, otherwise they are fetched from the server
        val minutesStatus: Single<MinutesStatus> = minutesInfo?.let { Single.just<MinutesStatus>(it) }
            ?: run {
                subscriptionApi.getMinutesStatus(gpsTracker.serverId)
                    .map { response -> response.toMinutesStatus() }
            }
        // Zip emits only after both the minutes and the subscription chain succeed, and an error
        // in any request fails the whole result. The upsell packet request starts only after the
        // subscription info arrives. Work runs on the IO scheduler, results arrive on the main
        // thread, and AutoDispose ends the subscription with the owner's lifecycle.
        Single.zip(
            minutesStatus,
            subscriptionApi.getSubscriptionInfo(gpsTracker.serverId)
                .flatMap { subscriptionInfo -> ordersApi.getUpsellPacket(subscriptionInfo) },
            BiFunction { minutes, subscription -> DeviceSubscriptionData(subscription, minutes, gpsTracker) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(lifecycleOwner)
                )
            ).subscribe(MinutesStatusSubscriber(lifecycleOwner, listener, context))
    }

    /**
     * The minutes dialog on screen, held until it is dismissed.
     */
    private var limitWindow: Dialog? = null

    /**
     * A tracker's minutes limit was reached: its minutes and subscription are loaded and shown in
     * the minutes dialog. Minute trackers are looked up by their negated id.
     */
    fun openLimitWindow(activity: FragmentActivity, trackerId: Long) {
        // Taking abs and then negating maps both 42 and -42 to -42; when no tracker matches, the
        // method returns without making any request.
        val tracker = GJDApplication.instance.localizableProvider.value.findGpsTrackerById(-1 * abs(trackerId)) ?: return
        // Null minutes force a fresh server lookup, and the listener opens the dialog through
        // showSubscriptionDialog.
        loadMinutesStatus(false, activity, activity, tracker, null, MinutesStatusListener { context, data -> showSubscriptionDialog(context, data) })
    }

    /**
     * A minutes dialog hidden by a fragment change shows again.
     */
    fun showViewOnBackStackChanged() {
        // Only a dialog that still exists and is hidden is shown again; a dismissed dialog is
        // already null here.
        limitWindow?.takeIf { !it.isShowing }?.show()
    }

    fun openUpsellWebPage(context: Context, deviceSubscriptionData: DeviceSubscriptionData) {
        // Without a packet type there is nothing to order, so the contact dialog is shown instead.
        if (deviceSubscriptionData.superiorPackageDetails.packetType == null)
            contactUhdDialog.createContactUhDialog(context).show()
        else {
            // The URL path holds the tracker's server id, and the query carries the current
            // session and the packet type name.
            val url = String.format(
                "%1\$s/packets/PGPS/%2\$s?session=%3\$s&packetType=%4\$s",
                "https://orders.example/",
                deviceSubscriptionData.gpsTracker.serverId,
                GJDApplication.session,
                deviceSubscriptionData.superiorPackageDetails.packetType!!.name
            )
            val intent = WebActivity.newIntent(context, url)
            // The extra carries the local tracker id, which differs from the server id used in the
            // URL.
            intent.putExtra(
                "pl.fenlalia.gjd.IntentExtras.SUBSCRIPTION_UPSELL_DEVICE_ID",
                deviceSubscriptionData.gpsTracker.id
            )
            context.startActivity(intent)
        }
    }
}
