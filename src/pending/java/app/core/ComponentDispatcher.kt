/*
 * Implements many single-method callbacks in one class and picks each callback's behaviour from
 * the kind fixed at construction, so the same kind number means different things in different
 * methods. Component factories, cursor mappers, interpolators and color functions mostly forward
 * to library functions. onComplete drives a remote-config sequence: kind 0 chains to kind 3, kind
 * 1 chains to kind 2, and the fallback branch judges the finished task using AnalyticsTracker's
 * shared fetchInProgress and fetchAttempts fields. Kind 21 of apply builds a kind 23 instance to
 * map the rows of its own query.
 */
package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.util.Base64
import androidx.arch.core.util.Function
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.work.impl.model.WorkSpec
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.squareup.picasso.Picasso
import io.rong.imlib.RongIMClient
import app.dialogs.AppLogger
import app.executors.ChartSetting
import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder
import pl.fenlalia.tracker.beans.TrackerConfigurationStatus
import pl.fenlalia.safety.geofencing.GeofenceSetterWorker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * A kind that a method's when does not list falls to that method's else branch, so an unexpected
 * kind gets the last case rather than an error.
 */
internal class ComponentDispatcher(private val kind: Int) :
    OnCompleteListener<Any?>,
    N.e,
    Picasso.Listener,
    SnapPositionInLayout,
    DoubleFunction,
    Interpolator,
    Function<Any?, Any?>,
    k.h_2,
    y0.i_2,
    H0.w_2,
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter,
    com.google.crypto.tink.internal.A_2,
    com.google.crypto.tink.internal.x_2,
    com.google.crypto.tink.internal.h_2,
    com.google.crypto.tink.internal.e,
    com.google.crypto.tink.internal.D_2,
    u3.f_2,
    v1.g,
    TabLayoutMediator.TabConfigurationStrategy,
    N4.f_2,
    LabelFormatter,
    RongIMClient.RCLogInfoListener,
    v1.j_2,
    OnCanceledListener,
    OnFailureListener,
    C2.k_2 {
    /**
     * Kinds 0 to 16 each forward to one registrar function or executor. Every other kind,
     * including negative ones, uses FirebaseSessionsRegistrar.c.
     */
    override fun a(container: C2.E_2): Any? {
        return when (kind) {
            0 -> {
                AbtRegistrar.a(container)
            }

            1 -> {
                // Kinds 1, 2 and 3 read ExecutorsRegistrar.a, .c and .b in that order. The cast
                // throws ClassCastException if the stored value is not a ScheduledExecutorService.
                ExecutorsRegistrar.a.get() as ScheduledExecutorService
            }

            2 -> {
                ExecutorsRegistrar.c.get() as ScheduledExecutorService
            }

            3 -> {
                ExecutorsRegistrar.b.get() as ScheduledExecutorService
            }

            4 -> {
                // Returns the shared instance and ignores the container.
                UiExecutor.INSTANCE
            }

            5 -> {
                TransportRegistrar.c(container)
            }

            6 -> {
                TransportRegistrar.b(container)
            }

            7 -> {
                TransportRegistrar.a(container)
            }

            8 -> {
                FirestoreRegistrar.a(container)
            }

            9 -> {
                FirebaseInstallationsRegistrar.a(container)
            }

            10 -> {
                FirebaseMessagingRegistrar.a(container)
            }

            11 -> {
                val set = container.h(u3.d::class.java)

                // Lazily created shared registry, guarded by double-checked locking
                val registry = u3.c.b
                    ?: synchronized(u3.c::class.java) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from each storing a separate instance. Once b is set, later calls
                        // skip the lock.
                        u3.c.b ?: u3.c()
                            .also { u3.c.b = it }
                    }
                u3.b_2(set, registry)
            }

            12 -> {
                FirebaseSessionsRegistrar.e(container)
            }

            13 -> {
                FirebaseSessionsRegistrar.f(container)
            }

            14 -> {
                FirebaseSessionsRegistrar.a(container)
            }

            15 -> {
                FirebaseSessionsRegistrar.b(container)
            }

            16 -> {
                FirebaseSessionsRegistrar.d(container)
            }

            else -> {
                FirebaseSessionsRegistrar.c(container)
            }
        }
    }

    /**
     * Every kind forwards to MaskableFrameLayout.a.
     */
    override fun apply(size: CornerSize): CornerSize {
        return MaskableFrameLayout.a(size)
    }

    /**
     * Exceptions passed here are dropped for every kind.
     */
    override fun b(e: Exception) {
    }

    /**
     * Only kinds 0, 2, 3 and 4 call item.a(). Kind 1 and all other kinds leave the item untouched.
     */
    override fun c(item: x1.h_2) {
        when (kind) {
            0, 2, 3, 4 -> {
                item.a()
            }
        }
    }

    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.b(editable)
    }

    /**
     * Accepts every item, for every kind.
     */
    override fun e(item: x1.h_2): Boolean {
        return true
    }

    /**
     * Kinds 27 and 28 report the app's target and minimum SDK, and every other kind reports the
     * device type. When the value cannot be read, the result is an empty string.
     */
    override fun f(context: Context): String {
        when (kind) {
            27 -> {
                return context.getApplicationInfo()?.targetSdkVersion?.toString() ?: ""
            }

            28 -> {
                val info = context.getApplicationInfo()
                return if (info != null) {
                    // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get
                    // an empty string.
                    if (Build.VERSION.SDK_INT >= 24) {
                        info.minSdkVersion?.toString() ?: ""
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }

            else -> {
                // Checks run in order and the first match wins, so a device reporting both
                // television and watch features gives "tv". A phone matches none of them and gives
                // "".
                val sdkInt = Build.VERSION.SDK_INT
                return when {
                    context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    sdkInt >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
        }
    }

    /**
     * Truncates toward zero instead of rounding: 2.9 gives "2" and -2.9 gives "-2".
     */
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }

    /**
     * Kinds 5 to 10 each select one Transition function. Kinds below 5 and above 10 use
     * Transition.b.
     */
    override fun getInterpolation(value: Float): Float {
        return when (kind) {
            5 -> {
                Transition.a(value)
            }

            6 -> {
                Transition.h(value)
            }

            7 -> {
                Transition.f(value)
            }

            8 -> {
                Transition.e(value)
            }

            9 -> {
                Transition.c(value)
            }

            10 -> {
                Transition.g(value)
            }

            else -> Transition.b(value)
        }
    }

    /**
     * Kinds 2 and 3 use ColorSpaces; every other kind uses Rgb.h.
     */
    override fun invoke(input: Double): Double {
        return when (kind) {
            2 -> {
                ColorSpaces.a(input)
            }

            3 -> {
                ColorSpaces.b(input)
            }

            else -> Rgb.h(input)
        }
    }

    /**
     * The input's type depends on the kind (list, throwable, cursor or database). Passing the
     * wrong type throws ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            12 -> {
                return WorkSpec.a(input as List<*>)
            }

            16 -> {
                // Kinds 16 and 17 never return: each wraps the given Throwable as the cause of a
                // SynchronizationException, and only the message differs.
                throw SynchronizationException("Timed out while trying to acquire the lock.", input as Throwable)
            }

            17 -> {
                throw SynchronizationException("Timed out while trying to open db.", input as Throwable)
            }

            18 -> {
                val cursor = input as Cursor
                // Reads only the first column of the first row. An empty cursor gives 0L, which
                // looks the same as a stored zero.
                return if (cursor.moveToNext()) {
                    cursor.getLong(0)
                } else {
                    0L
                }
            }

            19 -> {
                // Moves the cursor by one row and reports whether a row was there.
                return (input as Cursor).moveToNext()
            }

            20 -> {
                val cursor = input as Cursor
                // Uses the row count and leaves the cursor where it is, unlike kind 19.
                return if (cursor.count > 0) true else false
            }

            21 -> {
                val database = input as SQLiteDatabase
                // Yields one object per transport context that has at least one event. DISTINCT
                // collapses a context with many events into one row, and ComponentDispatcher(23)
                // maps each row.
                return H0.y_2.q(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    ),
                        ComponentDispatcher(23)
                ) as List<*>
            }

            22 -> {
                val cursor = input as Cursor
                // Same as kind 18, except that an empty cursor gives null, so callers can tell a
                // missing row from a stored zero.
                return if (cursor.moveToNext()) {
                    cursor.getLong(0)
                } else {
                    null
                }
            }

            23 -> {
                val cursor = input as Cursor
                val list = ArrayList<Any>()
                while (cursor.moveToNext()) {
                    // Column indices follow the SELECT in kind 21: 1 is backend_name, 2 is
                    // priority and 3 is extras, while column 0 (_id) is skipped.
                    val builder = B0.H_2.a()
                    builder.b(cursor.getString(1))
                    builder.c(K0.a_2.b(cursor.getInt(2)))
                    // A NULL extras column stays null. Malformed Base64 makes Base64.decode throw
                    // IllegalArgumentException.
                    builder.b =
                        cursor.getString(3)?.let {
                            Base64.decode(
                                it,
                                Base64.DEFAULT
                            )
                        }
                    list.add(builder.a())
                }
                return list
            }

            else -> {
                // Concatenates all blob chunks of the cursor into one array
                val cursor = input as Cursor
                // Works in two passes. The first collects the chunks and sums their sizes so the
                // result is allocated once, and the second copies each chunk after the previous
                // one. Chunks of 3 and 5 bytes give an 8-byte array, with the second chunk
                // starting at offset 3. An empty cursor gives a zero-length array.
                val blobs = ArrayList<ByteArray>()
                var totalSize = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    blobs.add(blob)
                    totalSize += blob.size
                }
                val result = ByteArray(totalSize)
                var offset = 0
                for (i in 0 until blobs.size) {
                    val chunk = blobs[i]
                    System.arraycopy(chunk, 0, result, offset, chunk.size)
                    offset += chunk.size
                }
                return result
            }
        }
    }

    /**
     * Kind 5 passes complete TrackerConfigurationStatus values. Every other kind requires the
     * value itself to be a Boolean and returns it, throwing ClassCastException otherwise.
     */
    override fun test(value: Any): Boolean {
        return when (kind) {
            5 -> {
                (value as TrackerConfigurationStatus).isComplete()
            }

            else -> value as Boolean
        }
    }

    /**
     * Logs under GeofenceSetterWorker for every kind and does nothing else.
     */
    override fun onCanceled() {
        AppLogger.logVerbose(
            GeofenceSetterWorker::class.java,
            "addGeofences onCancelled"
        )
    }

    /**
     * Kinds 0 to 3 start the next step and attach another ComponentDispatcher for it. Kinds 0, 1
     * and 2 ignore the incoming task's outcome, so the chain continues even after a failure.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val configTask = FirebaseRemoteConfig.getInstance().f()
                configTask.addOnCompleteListener(ComponentDispatcher(3))
                return
            }

            1 -> {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val settings = remoteConfig.g
                val storageCache = settings.h
                // The fetch interval is read from stored settings, with w3.l_2.j as the default
                // when the key is absent.
                val minimumFetchInterval = storageCache.a.getLong(
                    "minimum_fetch_interval_in_seconds",
                    w3.l_2.j
                )
                val fetchTask = settings.a(minimumFetchInterval).onSuccessTask(
                    com.google.firebase.concurrent.i_2.a(),
                    ChartSetting(23)
                )
                // This step runs on remote config's c executor, and its completion, successful or
                // not, goes to kind 2, which posts to the main handler.
                fetchTask.onSuccessTask(
                    remoteConfig.c,
                    v3.d(remoteConfig)
                ).addOnCompleteListener(ComponentDispatcher(2))
                return
            }

            2 -> {
                AnalyticsTracker.mainHandler.post(
                    cn.rongcloud.wrapper.a_2(3)
                )
                return
            }

            3 -> {
                // The previous task's success is only logged. The fetch below starts either way,
                // with interval 0 rather than the stored minimum that kind 1 uses.
                val success = task.isSuccessful
                AppLogger.logVerboseTag(AnalyticsTracker::class.java.simpleName, "Defaults set result: $success")
                val countDownLatch = CountDownLatch(1)
                FirebaseRemoteConfig.getInstance().g.a(0L)
                    .onSuccessTask(
                        com.google.firebase.concurrent.i_2.a(),
                        ChartSetting(22)
                    )
                    .addOnCompleteListener(RemoteConfigFetchListener(countDownLatch))

                // The wait happens only off the main thread, so this step never blocks the UI
                // thread. It lasts until RemoteConfigFetchListener counts the latch down or five
                // seconds pass, and a timeout or an interrupt simply lets the method return.
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    try {
                        countDownLatch.await(5L, TimeUnit.SECONDS)
                    } catch (e: InterruptedException) {
                    }
                }
                return
            }

            else -> {
                val latch = CountDownLatch(1)
                // A successful task must also yield a non-empty test_value; otherwise it is
                // treated as an empty config.
                if (task.isSuccessful) {
                    val string = FirebaseRemoteConfig.getInstance().getString("test_value")
                    if (TextUtils.isEmpty(string)) {
                        AppLogger.logVerboseTag(AnalyticsTracker::class.java.simpleName, "FirebaseRemoteConfig activate() successful, but it appears to be empty")
                        AnalyticsTracker.fetchInProgress = false
                        // Allows one automatic retry. With fetchAttempts at 0 a new sync starts
                        // and the count becomes 1, and the next empty result resets it to 0
                        // without syncing again.
                        if (AnalyticsTracker.fetchAttempts < 1) {
                            AnalyticsTracker.syncRemoteConfig()
                            AnalyticsTracker.fetchAttempts++
                        } else {
                            AnalyticsTracker.fetchAttempts = 0
                        }
                    } else {
                        AppLogger.logVerboseTag(AnalyticsTracker::class.java.simpleName, "FirebaseRemoteConfig activate() successful")
                        (AnalyticsTracker.userDataHolder as FirebaseUserDataHolder).userProperties.refresh()
                        AnalyticsTracker.mainHandler.post(
                            cn.rongcloud.wrapper.a_2(5)
                        )
                    }
                } else {
                    AppLogger.logVerboseTag(AnalyticsTracker::class.java.simpleName, "FirebaseRemoteConfig activate() unsuccessful")
                    AnalyticsTracker.mainHandler.post(
                        cn.rongcloud.wrapper.a_2(6)
                    )
                }

                // Any exception on the task goes to Crashlytics, whichever branch ran above.
                task.getException()?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    it.printStackTrace()
                }

                latch.countDown()
                // Cleared on every path of this branch.
                AnalyticsTracker.fetchInProgress = false
                return
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    /**
     * Every kind logs under GeofenceSetterWorker and also reports the exception to Crashlytics,
     * which onCanceled does not do.
     */
    override fun onFailure(e: Exception) {
        AppLogger.logVerbose(
            GeofenceSetterWorker::class.java,
            "addGeofences onFailure ${e.message}"
        )
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
    }

    /**
     * All kinds print the stack trace, and the picasso and uri arguments are ignored.
     */
    override fun onImageLoadFailed(picasso: Picasso?, uri: Uri?, e: Exception) {
        when (kind) {
            0 -> {
                e.printStackTrace()
            }

            1 -> {
                e.printStackTrace()
            }

            2 -> {
                e.printStackTrace()
            }

            3 -> {
                e.printStackTrace()
            }

            else -> e.printStackTrace()
        }
    }

    /**
     * Log text passed here is discarded for every kind.
     */
    override fun onRCLogInfoOccurred(log: String?) {
    }

    /**
     * Kind 0 uses the SnapPositionInLayout companion function. Every other kind passes the same
     * five arguments to PagerStateKt.a.
     */
    override fun position(layoutSize: Int, itemSize: Int, beforePadding: Int, afterPadding: Int, index: Int): Int {
        return when (kind) {
            0 -> {
                SnapPositionInLayout.Companion.a(layoutSize, itemSize, beforePadding, afterPadding, index)
            }

            else -> PagerStateKt.a(layoutSize, itemSize, beforePadding, afterPadding, index)
        }
    }
}
