/*
 * One adapter implements many unrelated callback interfaces and casts its single target to the
 * type each callback expects. An instance therefore works only through the interface that matches
 * its target's type, and any other call fails with ClassCastException. No state is held beyond
 * target; each method reads or writes fields on that target. Uses range from dashboard segment
 * selection, OTP submission, map zoom tracking and tab titles to an app update flow and a parser
 * for Firebase messaging registration results.
 */
package app.bridge

import android.os.Bundle
import android.util.Log
import callbacks.ResultCallback
import com.google.android.datatransport.Priority
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import events.ZoneEvents
import filter.ValueFilter
import intents.SubmitOtpCode
import io.rong.imlib.thread.IAction
import io.rong.imlib.url.StaticConfigManager
import java.io.IOException
import maps.CameraIdleListener
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import otp.OtpCompleteListener
import app.parentalcontrol.ParentalControlTabActivity
import pl.fenlalia.gjd.adapter.DayLimitCallback
import pl.fenlalia.gjd.login.view.autologin.VerificationOtpCodeAutoLoginFragment
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlFullDashboardActivity
import pl.fenlalia.gjd.zones.fragments.ZoneNotificationsSettingsFragment
import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectRequestListener
import app.welsavel.ParentalRestrictionHandler
import tracking.EventTracker
import tracking.TrackingCallback
import transform.ValueTransformer
import ui.KeyboardUtils
import update.UpdateFlowCallback
import update.UpdateInstallListener

class CallbackAdapter(
    val target: Any,
) : ValueFilter,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    y0.f_2,
    ValueTransformer,
    IAction,
    EventListener.Factory,
    OnSuccessListener<Any?>,
    OnFailureListener,
    TrackingCallback,
    ResultCallback,
    OtpCompleteListener,
    OnSegmentSelectRequestListener,
    TabLayoutMediator.TabConfigurationStrategy,
    DayLimitCallback,
    CameraIdleListener {
    /**
     * Position 0 selects the first segment and any other position the second, each with its own
     * title resource. Returning true accepts every request.
     */
    override fun onSegmentSelectRequest(pSegmentViewHolder: SegmentViewHolder): Boolean {
        val activity = target as ParentalControlFullDashboardActivity
        if (pSegmentViewHolder.absolutePosition == 0) {
            activity.selectFirstSegment()
            activity.binding.segmentTitle.setText(2132017835)
        } else {
            activity.selectSecondSegment()
            activity.binding.segmentTitle.setText(2132017834)
        }
        return true
    }

    override fun action() {
        StaticConfigManager.a(target as StaticConfigManager)
    }

    /**
     * Logs the encoded string and returns its UTF-8 bytes; a value of any other type throws
     * ClassCastException.
     */
    override fun apply(value: Any): Any {
        val encoded = A3.C_2.b.a(value as A3.B_2)
        Log.d("EventGDTLogger", "Session Event: $encoded")
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun onLoginClick() {
        val fragment = target as VerificationOtpCodeAutoLoginFragment
        val code = fragment.binding.codeInput.text?.toString()
        // Null or empty input is ignored, so no intent is sent and the keyboard stays open.
        if (!code.isNullOrEmpty()) {
            fragment.viewModel.onIntent(SubmitOtpCode(code))
            KeyboardUtils.hideFragmentKeyboard(fragment)
        }
    }

    override fun onMapChanged() {
        val fragment = target as ZoneNotificationsSettingsFragment
        val lastZoom = fragment.lastZoom
        // The first call, with lastZoom null, only records the zoom. Example: lastZoom 12f and
        // camera zoom 14f send the event and store 14f, and a later call still at 14f sends
        // nothing.
        if (lastZoom != null && lastZoom != fragment.map.cameraPosition.zoom) {
            // Reading the lazy tracker creates it before the event is sent.
            fragment.zoneLogger.tracker
            EventTracker.track(ZoneEvents.MAP_ZOOM_CHANGED)
        }
        fragment.lastZoom = fragment.map.cameraPosition.zoom
    }

    override fun create(call: Call): EventListener =
        Util.a(target as EventListener, call)

    fun sendPayload(bytes: ByteArray) {
        val transport = target as y0.g
        val event = y0.a_2(null, bytes, Priority.DEFAULT, null)
        (transport as B0.J_2).a(event) { }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = target as ParentalControlTabActivity
        // Each tab's text is whatever the activity returns for that position.
        tab.setText(activity.tabTitle(position))
    }

    /**
     * Every failure is passed to the target's onError unchanged.
     */
    override fun onFailure(exc: Exception) {
        (target as ParentalRestrictionHandler).onError(exc)
    }

    override fun onSuccess(result: Any?) {
        val callback = target as UpdateFlowCallback
        val updateInfo = result as K1.a_2
        // Status value 11 takes the downloaded path. Otherwise an install listener is created once
        // and kept on the callback, so repeated successes register the same instance.
        if (updateInfo.b == 11) {
            callback.onUpdateDownloaded()
        } else {
            if (callback.installListener == null) {
                callback.installListener = UpdateInstallListener(callback)
            }
            val updateManager = callback.updateManager
            val listener = callback.installListener
            val manager = updateManager as com.google.android.play.core.appupdate.a_2
            // Registration happens while holding the manager's monitor, so it is serialized with
            // other code locking that manager.
            synchronized(manager) {
                manager.b.b(listener)
            }
        }
    }

    /**
     * Matches only values equal to target by equals.
     */
    override fun test(value: Any): Boolean =
        value == target

    /**
     * The incoming value is ignored; the result is an already completed task holding target.
     */
    override fun then(value: Any?): Task<Any?> =
        Tasks.forResult<Any?>(target as w3.k_2)

    /**
     * getResult rethrows a task IOException directly. The result is registration_id if present,
     * otherwise unregistered; a null bundle or a bundle with neither key and no error yields
     * SERVICE_NOT_AVAILABLE. Example: a bundle holding only error "RST" throws
     * IOException("INSTANCE_ID_RESET").
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        var string = result.getString("registration_id")
        if (string == null) {
            string = result.getString("unregistered")
            if (string == null) {
                val error = result.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                // Any other error text becomes the exception message as it is.
                if (error != null) {
                    throw IOException(error)
                }
                // This logs the whole bundle with a stack trace before the generic failure is
                // thrown.
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }
}
