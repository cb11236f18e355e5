/*
 * Packs a branch code, a target and an argument into one Runnable, so the work can be handed to
 * any executor and dispatched later in run(). The code is fixed at construction and picks a branch
 * that casts target and argument to the types that branch expects. A mismatched pair therefore
 * fails with ClassCastException only when run() executes, not when the task is built. Branches
 * range from completing a TaskCompletionSource and running a nested runnable under a lock or
 * timestamp to fanning player events out to listeners, showing a dialog, toggling remote logging
 * and handing a location to a worker.
 */
package app.runnable

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import app.core.DialogDismissListener
import app.core.ParentalActionClickListener
import app.localizable.LocalizableClickHandler
import app.locate.LocationFound
import app.logging.logDebug
import app.push.BugfenderLoggingPushHandler
import W2.F_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.abt.AbtException
import com.google.firebase.messaging.RemoteMessage
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import app.callbacks.T_2
import io.rong.push.PushManager
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import pl.fenlalia.androidutils.bugfender.BugfenderManager
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.tracker.beans.LiveTrackingInfo
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.DialogLiveTrackingInfoBinding
import pl.fenlalia.safety.service.AbstractLocateWorker
import timber.log.Timber

// Runs one of several small tasks, selected by type, on the given target and argument.
class TaskRunnable : Runnable {
    /**
     * Selects the branch in run(); each value from 0 to 17 has its own case, and any other value
     * reaches the location worker case.
     */
    val type: Int
    val target: Any?
    val argument: Any?

    constructor(argument: com.google.firebase.messaging.v_2, target: TaskCompletionSource<*>) {
        // Fixes the code to 8, whose branch casts to exactly these argument and target types.
        type = 8
        this.target = target
        this.argument = argument
    }

    constructor(type: Int, target: Any?, argument: Any?) {
        this.type = type
        this.target = target
        this.argument = argument
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            // Completes the source with the callable's result; on failure the source receives the
            // exception and run() also rethrows it wrapped, so the executing thread sees the
            // failure too, unlike case 8.
            0 -> {
                val target = target as TaskCompletionSource<Any?>
                val callable = argument as Callable<*>
                try {
                    target.setResult(callable.call())
                } catch (e: Exception) {
                    target.setException(e)
                    throw RuntimeException(e)
                }
            }
            1 -> {
                val executor = target as LockingExecutor
                val runnable = argument as Runnable
                try {
                    // If the runnable throws, the finally block still releases the lock before the
                    // exception leaves run().
                    runnable.run()
                } finally {
                    // Released only after the runnable ends, so the lock is held for the whole run.
                    executor.lock.release()
                }
            }
            2 -> {
                val executor = target as TimestampingExecutor
                val runnable = argument as Runnable
                // The time is taken in milliseconds before the runnable starts, so it marks the
                // start of the latest run and is set even if the runnable then throws.
                executor.lastRunTime = Date().time
                runnable.run()
            }
            3 -> {
                val runner = target as LockingRunner
                val runnable = argument as Runnable
                try {
                    runnable.run()
                } finally {
                    // Same order as type 1: the lock is released after the run ends.
                    runner.lock.release()
                }
            }
            4 -> {
                val controller = target as g3.a_2
                val payload = argument as F_2
                // Builds an object from six payload values, with B() turned into a Date, and
                // passes the controller's field a a one-element list made from that object's map
                // with the triggerEvent key removed. An AbtException from any of these steps is
                // only logged, so run() returns normally.
                try {
                    T_2.a("Updating active experiment: " + payload.toString())
                    val abTesting = controller.a
                    val experimentInfo = t2.a_2(
                        payload.A(),
                        payload.F(),
                        payload.D(),
                        Date(payload.B()),
                        payload.E(),
                        payload.C()
                    )
                    abTesting.d()
                    t2.a_2.d(experimentInfo.c())
                    val experiments = ArrayList<t2.a_2>()
                    val experimentMap = experimentInfo.c()
                    experimentMap.remove("triggerEvent")
                    experiments.add(t2.a_2.a(experimentMap))
                    abTesting.a(experiments)
                } catch (e: AbtException) {
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + e.message
                    )
                }
            }
            5 -> {
                target as g3.m_2
                throw NullPointerException()
            }
            6 -> {
                target as g3.p_2
                throw NullPointerException()
            }
            7 -> {
                // The target is only type-checked; the intent goes to a call on the class, not on
                // this instance.
                target as com.google.firebase.messaging.o_2
                val intent = argument as Intent
                com.google.firebase.messaging.o_2.a(intent)
            }
            8 -> {
                // Any exception from b() is stored on the source and not rethrown, so run()
                // returns normally.
                val argument = argument as com.google.firebase.messaging.v_2
                val target = target as TaskCompletionSource<Any?>
                try {
                    target.setResult(argument.b())
                } catch (e: Exception) {
                    target.setException(e)
                }
            }
            // Cases 9 to 13 share one loop over the listeners of the bridge's field a and differ
            // only in argument type and listener method: quality to b, rate to g, video id to h,
            // error to d, state to a. getInstance() is read again for each listener.
            9 -> {
                val bridge = target as f4.f_2
                val playbackQuality = argument as PlaybackQuality
                for (listener in (bridge.a as j4.f_2).getListeners()) {
                    listener.b((bridge.a as j4.f_2).getInstance(), playbackQuality)
                }
            }
            10 -> {
                val bridge = target as f4.f_2
                val playbackRate = argument as PlaybackRate
                for (listener in (bridge.a as j4.f_2).getListeners()) {
                    listener.g((bridge.a as j4.f_2).getInstance(), playbackRate)
                }
            }
            11 -> {
                val bridge = target as f4.f_2
                val videoId = argument as String
                for (listener in (bridge.a as j4.f_2).getListeners()) {
                    listener.h((bridge.a as j4.f_2).getInstance(), videoId)
                }
            }
            12 -> {
                val bridge = target as f4.f_2
                val playerError = argument as PlayerError
                for (listener in (bridge.a as j4.f_2).getListeners()) {
                    listener.d((bridge.a as j4.f_2).getInstance(), playerError)
                }
            }
            13 -> {
                val bridge = target as f4.f_2
                val playerState = argument as PlayerState
                for (listener in (bridge.a as j4.f_2).getListeners()) {
                    listener.a((bridge.a as j4.f_2).getInstance(), playerState)
                }
            }
            14 -> {
                (target as PushManager).init(argument as Context)
            }
            15 -> {
                // Builds and shows a live tracking dialog for one device; battery details are
                // filled only when the stored level is zero or more, so a negative level leaves
                // the icon and text as inflated.
                val activity = target as MainMapActivity
                val info = argument as LiveTrackingInfo
                val id = info.id
                val binding = DialogLiveTrackingInfoBinding.inflate(LayoutInflater.from(activity))
                val dialog = MaterialAlertDialogBuilder(activity).setView(binding.root).create()
                val batteryLevel = GJDApplication.dataStore.getDevice(id).batteryLevel
                if (batteryLevel >= 0) {
                    // Four icons by range: up to 10, up to 20, up to 50, and above 50.
                    if (batteryLevel <= 10) {
                        binding.batteryIcon.setImageResource(2131231169)
                    } else if (batteryLevel <= 20) {
                        binding.batteryIcon.setImageResource(2131231183)
                    } else if (batteryLevel <= 50) {
                        binding.batteryIcon.setImageResource(2131231178)
                    } else {
                        binding.batteryIcon.setImageResource(2131231173)
                    }
                    val batteryText: TextView = binding.batteryText
                    val resources: Resources
                    val colorRes: Int
                    // The text threshold differs from the icon's: a level of 20 gets the second
                    // icon but the tertiary colour, while 19 gets the same icon and the other
                    // colour.
                    if (batteryLevel < 20) {
                        resources = activity.resources
                        colorRes = 2131099699
                    } else {
                        resources = activity.resources
                        colorRes = android.R.color.tertiary_text_light
                    }
                    batteryText.setTextColor(resources.getColor(colorRes))
                    // Formats a level of 57 as "57%" using the default locale.
                    binding.batteryText.text = String.format(Locale.getDefault(), "%d%%", batteryLevel)
                }
                // Both listeners receive the dialog created above, which is shown only after all
                // views and listeners are set.
                binding.actionButton.setOnClickListener(ParentalActionClickListener(activity, id, dialog, 1))
                binding.closeButton.setOnClickListener(DialogDismissListener(dialog, 4))
                dialog.show()
            }
            16 -> {
                val handler = target as LocalizableClickHandler
                val localizable = argument as Localizable
                // Forwards the tapped item to the host's view model through the handler.
                handler.host.viewModel.onLocalizableSelected(localizable)
            }
            17 -> {
                val handler = target as BugfenderLoggingPushHandler
                val remoteMessage = argument as RemoteMessage
                val bugfenderManager = handler.manager as BugfenderManager
                // Acts only when the message's ACTION entry equals the update key; any other push
                // message is ignored here.
                if ("pl.fenlalia.androidutils.UPDATE_REMOTE_LOGGING_STATE" == remoteMessage.data["ACTION"]) {
                    val enabled = bugfenderManager.remoteLoggingEnabled
                    // Kotlin's toBoolean gives true only for "true" in any letter case, so a
                    // missing or other value requests disabling: with logging on and no state key,
                    // the disabling branch runs.
                    val requested =
                        remoteMessage.data["pl.fenlalia.androidutils.REMOTE_LOGGING_STATE"].toBoolean()
                    // Nothing happens when the requested state already matches, so repeated
                    // messages neither enable again nor uproot the tree twice.
                    if (enabled != requested) {
                        if (!enabled && requested) {
                            bugfenderManager.logDebug("enabling")
                            bugfenderManager.enableRemoteLogging()
                        } else {
                            bugfenderManager.logDebug("disabling")
                            // Disabling removes the tree from Timber directly; the flag set below
                            // records the new state for both branches.
                            Timber.uproot(bugfenderManager.bugfenderTree)
                            bugfenderManager.logDebug("disabled (should not show remotely!)")
                        }
                        bugfenderManager.remoteLoggingEnabled = requested
                    }
                }
            }
            else -> {
                // A LocationFound result is passed on with its location, source and time; any
                // other result, null included, goes to onLocationMissing.
                val worker = target as AbstractLocateWorker
                val result = worker.evaluateLocation(argument as Location)
                if (result is LocationFound) {
                    worker.onLocationFound(result.location, result.source, result.time)
                } else {
                    worker.onLocationMissing()
                }
            }
        }
    }
}
