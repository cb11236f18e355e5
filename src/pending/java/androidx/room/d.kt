/*
 * A Runnable carries an integer selector plus three untyped slots. When run, it casts those slots
 * to the types the chosen branch expects and hands them to that branch's target. Many branches
 * forward to static helpers on other classes. The inline branches do the following: write a
 * mutation batch and register its callback, deliver an intent and complete a task, log a
 * personalization assignment once per choice, call a JavaScript function in a WebView, or deliver
 * an HTTP result. Any selector without its own case is handled as an HTTP failure.
 */
package androidx.room

import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture
import app.callbacks.DeferredActionLauncher
import app.callbacks.PendingActionHandler
import camera.CameraAnimationOptions
import camera.CameraUpdate
import cn.rongcloud.wrapper.RongCloudCrash
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Timestamp
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.messaging.m_2
import experiment.ExperimentController
import http.Callback2
import http.RealCall
import http.Response2
import io.rong.imlib.navigation.NavigationClient
import java.io.IOException
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import mutation.Mutation
import persistence.WriteResult
import pl.fenlalia.gjd.mainmap.MapCameraAnimator
import app.storage.ExperimentPayload
import app.comparison.SyncEngine
import write.LocalWriteTask

/**
 * Runs one of several deferred tasks; [type] selects the task and the meaning of the arguments.
 */
class d : Runnable {
    /**
     * run() reads this selector. Values 0 to 16 have their own branches, and any other value falls
     * to the final failure branch.
     */
    @JvmField
    val type: Int

    /**
     * In every branch this slot holds the primary object, such as the database, WebView, RealCall,
     * engine or Callable.
     */
    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    @JvmField
    val arg1: Any?

    constructor(type: Int, arg1: String?, arg2: Any?, arg3: Any?) {
        // This overload restricts arg1 to a String. The other constructor fills the same four
        // fields but takes the values in a different order.
        this.type = type
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg1 = arg1
    }

    /**
     * This constructor fills the same fields as the first, but receives type as the third argument
     * and accepts any arg1.
     */
    constructor(arg2: Any?, arg1: Any?, type: Int, arg3: Any?) {
        this.type = type
        this.arg2 = arg2
        this.arg1 = arg1
        this.arg3 = arg3
    }

    /**
     * Each branch casts the slots without checks. A slot whose runtime class does not match makes
     * the cast throw ClassCastException out of run(), while generic element types are not checked
     * at the cast.
     */
    override fun run() {
        when (type) {
            // Branches 0 and 1 pass the same receiver and string to different helpers, one with an
            // array of arguments and one with a list.
            0 -> QueryInterceptorDatabase.o(arg2 as QueryInterceptorDatabase, arg1 as String, arg3 as Array<Any?>)
            1 -> QueryInterceptorDatabase.b(arg2 as QueryInterceptorDatabase, arg1 as String, arg3 as List<Any>)
            2 -> WorkerUpdater.b(arg2 as SettableFuture<Void>, arg1 as WorkManagerImpl, arg3 as WorkRequest)
            3 -> {
                RongCloudCrash.a(arg2 as RongCloudCrash, arg3 as Context, arg1 as String)
            }
            4 -> AFb1vSDK.b(arg2 as AFb1vSDK, arg1 as Context, arg3 as Intent)
            5 -> AFd1fSDK.c(arg2 as AFd1fSDK, arg3 as Throwable, arg1 as String)
            6 -> AFi1kSDK.b(arg2 as AFi1kSDK, arg1 as AFi1pSDK, arg3 as Runnable)
            7 -> Utils.e(arg2 as Callable<*>, arg1 as Executor, arg3 as TaskCompletionSource<*>)
            8 -> {
                // This branch writes the batch locally in one transaction, then stores the
                // callback keyed by the current user and the batch id returned from the write.
                val engine = arg2 as SyncEngine
                val mutations = arg1 as List<Mutation>
                val callback = arg3 as TaskCompletionSource<Void>
                val coordinator = engine.coordinator
                coordinator.verifyCallback("writeMutations")
                val localStore = coordinator.localStore
                // The whole batch gets one timestamp, taken before the transaction runs.
                val timestamp = Timestamp(Date())
                // Keys collect into a set, so repeated keys count once. For example, mutations on
                // keys a, a, b yield the set {a, b}.
                val keys = HashSet<Any?>()
                for (mutation in mutations) {
                    keys.add(mutation.key)
                }
                val task = LocalWriteTask(localStore, keys, mutations, timestamp)
                // The transaction result is cast to WriteResult, and its batchId keys the callback
                // below.
                val result = localStore.persistence.runTransaction("Locally write mutations", task) as WriteResult
                val batchId = result.batchId
                val callbacks = coordinator.userCallbacks as HashMap<Any?, Any?>
                // The per-user map is created on the first write for that user and stored back, so
                // later batches for the same user share it.
                var batchCallbacks = callbacks[coordinator.currentUser] as MutableMap<Any?, Any?>?
                if (batchCallbacks == null) {
                    batchCallbacks = HashMap()
                    callbacks[coordinator.currentUser] = batchCallbacks
                }
                // If the same user already has this batch id, the earlier callback is replaced.
                batchCallbacks[batchId] = callback
                // Changes are emitted only after the callback is registered, and writes are
                // flushed last.
                coordinator.emitChanges(result.changes, null)
                coordinator.remoteStore.flushWrites()
            }
            9 -> {
                arg2 as PendingActionHandler
                throw NullPointerException()
            }
            10 -> {
                arg2 as DeferredActionLauncher
                throw NullPointerException()
            }
            11 -> {
                val service = arg2 as m_2
                val intent = arg1 as Intent
                val completion = arg3 as TaskCompletionSource<Void?>
                // The finally block completes the task with null even when handleIntent throws, so
                // anything waiting on it is released. The exception still propagates out of run().
                try {
                    service.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }
            12 -> {
                val controller = arg2 as ExperimentController
                val key = arg1 as String
                val payload = arg3 as ExperimentPayload
                val store = controller.store
                // When no logger is available, this branch does nothing.
                val logger = store.analyticsProvider.get() as AnalyticsLogger?
                if (logger != null) {
                    val metadata = payload.personalizationMetadata
                    // Nothing is logged unless metadata and configs each hold at least one entry
                    // and the key maps to a metadata object with a non-empty choiceId.
                    if (metadata.length() >= 1) {
                        val configs = payload.configs
                        if (configs.length() >= 1) {
                            val entry = metadata.optJSONObject(key)
                            if (entry != null) {
                                val choiceId = entry.optString("choiceId")
                                if (choiceId.isNotEmpty()) {
                                    val choiceIds = store.choiceIds as MutableMap<Any?, Any?>
                                    // Log each assignment only once per choice.
                                    synchronized(choiceIds) {
                                        // The check and the update share one lock, so racing runs
                                        // with the same choiceId for a key log it at most once.
                                        // The return ends run() entirely, skipping both events,
                                        // while a new choiceId replaces the stored one and is
                                        // logged.
                                        if (choiceId == choiceIds[key]) {
                                            return
                                        }
                                        choiceIds[key] = choiceId
                                    }
                                    val bundle = androidx.compose.ui.graphics.vector.a_2.b("", key)
                                    bundle.putString("arm_value", configs.optString(key))
                                    bundle.putString("personalization_id", entry.optString("personalizationId"))
                                    // armIndex falls back to -1 when the entry lacks it.
                                    bundle.putInt("arm_index", entry.optInt("armIndex", -1))
                                    bundle.putString("group", entry.optString("group"))
                                    logger.logEvent("", "personalization_assignment", bundle)
                                    // The second event carries the choiceId under _fpid and is
                                    // logged after the assignment event.
                                    val fpidBundle = Bundle()
                                    fpidBundle.putString("_fpid", choiceId)
                                    logger.logEvent("", "", fpidBundle)
                                }
                            }
                        }
                    }
                }
            }
            13 -> {
                // Each string in the list is inserted as written, so callers must pass valid
                // JavaScript literals. For example, name f with ["1","2"] gives javascript:f(1,2),
                // and an empty list gives javascript:f().
                val script = "javascript:${arg1 as String}(${(arg3 as List<String>).joinToString(",")})"
                val webView = arg2 as WebView
                webView.loadUrl(script)
            }
            14 -> {
                NavigationClient.b(arg2 as NavigationClient, arg1 as String, arg3 as String)
            }
            // arg3 is cast to a nullable type, so null options are accepted, while a null arg1
            // fails its non-null cast.
            15 -> {
                (arg2 as MapCameraAnimator).animate(arg1 as CameraUpdate, arg3 as CameraAnimationOptions?)
            }
            16 -> {
                val call = arg2 as RealCall
                val responseCallback = arg1 as Callback2
                val response = arg3 as Response2
                val eventListener = call.state
                // Cancellation is checked when the result is delivered, so a received response for
                // a call that has since been cancelled goes to onFailure instead of onResponse.
                if (eventListener.cancellation.isCanceled()) {
                    responseCallback.onFailure(eventListener, IOException("Canceled")) // Inform the user the call was canceled.
                } else {
                    responseCallback.onResponse(eventListener, response) // The call completed normally.
                }
            }
            else -> {
                // Any selector outside 0 to 16 lands here, passing arg3 as the failure cause to
                // the callback along with the call's state.
                val call = arg2 as RealCall
                (arg1 as Callback2).onFailure(call.state, arg3 as Throwable)
            }
        }
    }

}
