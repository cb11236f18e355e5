/*
 * Gathers unrelated top-level helpers for coroutines and flows, dependency-injection scopes,
 * multi-factor sign-in data, SQLite schema checks, file URIs, bitmaps and location labels. A few
 * helpers are built in layers: runInScope hands its coroutine to startUndispatchedOrReturn,
 * collectLatestValues goes through bufferWithCapacity and then fuseWithDefaults, ensureTableSchema
 * reads columns through getColumnNames, and toMultiFactorInfoList maps each item through
 * toMultiFactorInfo. The only mutable shared state is the executor field, which
 * getBackgroundExecutor fills on first use. The suppressed visibility checks let this file reach
 * internal coroutine members such as reusable continuation state and ScopeCoroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import E5.B0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.ReadonlySharedFlow
import android.content.ComponentCallbacks
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import app.zendara.MeasurementLimits
import app.zendara.SpO2Thresholds
import app.zendara.TemperatureThresholds
import app.components.Disposable
import app.concurrent.BackgroundThreadFactory
import app.core.AppHandler
import app.dialogs.AppLogger
import app.events.TimedEvent
import app.health2.ZendaRaItem
import app.health2.ChartsRemoteConfigData
import app.map.MapViewLifecycleObserver
import app.permissioninfo.PermissionInfoDialogData
import app.saturation.SaturationItem
import app.temperature.BodyTemperatureItem
import app.util3.copyStream
import wifi.ScannedWifiListItem
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzafq
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.measurement.internal.P1_2
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.maps.android.SphericalUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.sqrt
import kotlin.reflect.KClass
import kotlinx.coroutines.Active
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedContinuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.MODE_CANCELLABLE_REUSABLE
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NopCollector
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.REUSABLE_CLAIMED
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.unboxState
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.fenlalia.androidutils.beans.DialogTextConfigData
import pl.fenlalia.androidutils.enums.DeviceType
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.BloodReferenceData
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.smartAssistant.InfoType
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel

/**
 * Extension functions and utility helpers used across the app layer.
 */

var instanceRegistry: InstanceRegistry? = null

/**
 * Filled lazily by getBackgroundExecutor and reused by every later call; null until the first
 * call.
 */
var executor: ThreadPoolExecutor? = null

fun buildScopeKey(
    clazz: KClass<*>,
    qualifier: Qualifier?,
    scopeQualifier: Qualifier
): String {
    // A null qualifier becomes an empty segment, so for class a.Foo with no qualifier the key is
    // "a.Foo::" followed by the scope qualifier's string form.
    val q = qualifier?.value.orEmpty()
    return "${clazz.getFullName()}:$q:$scopeQualifier"
}

/**
 * Copies only the diastolic, systolic and pulse references onto the sample, leaving its other
 * fields as they were.
 */
fun MeasurementLimits.applyBloodReference(bloodReferenceData: BloodReferenceData) {
    this.sample.diastolicBloodPressureRef = bloodReferenceData.diastolicBloodPressureRef
    this.sample.systolicBloodPressureRef = bloodReferenceData.systolicBloodPressureRef
    this.sample.pulseRef = bloodReferenceData.pulseRef
}

/**
 * A scope whose context has no Job counts as active, because nothing can cancel it.
 */
fun CoroutineScope.isScopeActive(): Boolean = coroutineContext[Job]?.isActive ?: true

fun isPlusFlavour(value: String): Boolean = "plusFlavour" == value

/**
 * A null receiver is never HARDWARE and so gives false; below API 26 the result is always false.
 */
fun Bitmap.Config?.isHardwareBitmapConfig() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this == Bitmap.Config.HARDWARE

fun LocationSource.isNotGsm() = this != LocationSource.GSM

fun buildModule(moduleDeclaration: Module.() -> Unit): Module {
    // The module is filled by running the declaration block with the module as receiver before it
    // is returned.
    val module = Module(false)
    module.moduleDeclaration()
    return module
}

/**
 * Copies the vararg array into a new mutable list, so later changes to the holder do not touch the
 * caller's array.
 */
fun parametersOf(vararg parameters: Any?) = ParametersHolder(parameters.toMutableList())

/**
 * The handler must be the application class; any other AppHandler makes the cast throw
 * ClassCastException.
 */
fun registerWithApp(component: Disposable, handler: AppHandler) {
    ((handler as GJDApplication).httpClientHolder).register(component)
}

/* clickable alpha */
fun Button.disableButton() {
    isEnabled = false
    // Half alpha greys the button out so users can see it no longer reacts to taps; enableButton
    // restores full opacity.
    alpha = 0.5f
}

fun Button.enableButton() {
    isEnabled = true
    alpha = 1.0f
}

/**
 * Runs [block] on [receiver] without dispatching and returns its result, or
 * [COROUTINE_SUSPENDED] when it suspended or is still waiting for children.
 */
fun <T> startUndispatchedOrReturn(
    coroutine: ScopeCoroutine<T>,
    receiver: ScopeCoroutine<T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // The block is called directly as a function taking a scope and a continuation, so it starts
    // on the current thread with no dispatch; a throw becomes a CompletedExceptionally result and
    // is handled like any other result.
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as (CoroutineScope, Continuation<T>) -> Any?).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    // A suspended block will resume the coroutine later by itself, so the caller only needs the
    // suspension marker.
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // Completing can still wait on child jobs; in that case the caller is told it suspended, and
    // the children finish the coroutine later.
    val state = coroutine.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    // A failure, whether thrown by the block or coming from a child, is rethrown to the caller
    // instead of being returned as a value.
    if (state is CompletedExceptionally) {
        throw state.cause
    }
    return state.unboxState()
}

fun readLongSystemProperty(
    defaultValue: Long,
    minValue: Long,
    maxValue: Long,
    propertyName: String
): Long {
    // A missing property, or one the security manager refuses to show, yields the default without
    // any range check.
    val value = try {
        System.getProperty(propertyName)
    } catch (e: SecurityException) {
        null
    } ?: return defaultValue
    // Values that do exist must parse and lie within the inclusive range; with range 1..10, "5"
    // gives 5, "abc" throws and "0" throws.
    val parsed = value.toLongOrNull()
        ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
    if (minValue > parsed || parsed > maxValue) {
        throw IllegalStateException(
            "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
        )
    }
    return parsed
}

/**
 * The range check runs on Long values first, and the result already lies within the Int bounds
 * passed in, so toInt cannot overflow.
 */
fun readIntSystemProperty(
    propertyName: String,
    defaultValue: Int,
    minValue: Int = 1,
    maxValue: Int = Int.MAX_VALUE
): Int = readLongSystemProperty(defaultValue.toLong(), minValue.toLong(), maxValue.toLong(), propertyName).toInt()

/**
 * Whitespace-only text such as "  " becomes null here, whereas nullIfEmpty keeps it and only turns
 * null or "" into null.
 */
fun String.nullIfBlank(): String? = if (isBlank()) null else this

fun String?.nullIfEmpty(): String? = if (this == null || this.length == 0) null else this


/**
 * A non-empty zze() value is read as a phone number and takes priority, so an item carrying both a
 * phone number and zzb() data becomes a phone factor; an item with neither becomes null.
 */
fun toMultiFactorInfo(info: zzafq?): MultiFactorInfo? {
    if (info == null) {
        return null
    }
    if (!TextUtils.isEmpty(info.zze())) {
        val phoneNumber = info.zze()
        Preconditions.checkNotEmpty(phoneNumber)
        return PhoneMultiFactorInfo(info.zzd(), info.zzc(), info.zza(), phoneNumber)
    }
    if (info.zzb() != null) {
        val totpInfo = info.zzb()
        Preconditions.checkNotNull(totpInfo, "totpInfo cannot be null.")
        return TotpMultiFactorInfo(info.zzd(), info.zzc(), info.zza(), totpInfo)
    }
    return null
}

/**
 * Items that map to null are dropped, and a null or empty input gives a new empty list, so callers
 * never get null.
 */
fun toMultiFactorInfoList(list: List<zzafq>?): ArrayList<MultiFactorInfo> {
    if (list != null && !list.isEmpty()) {
        val result = ArrayList<MultiFactorInfo>()
        for (item in list) {
            val info = toMultiFactorInfo(item)
            if (info != null) {
                result.add(info)
            }
        }
        return result
    }
    return ArrayList()
}

/**
 * One thread with an unbounded queue runs tasks one at a time in submission order; the core-thread
 * timeout lets that thread end after 10 idle seconds, and a new one starts on the next task.
 */
fun getBackgroundExecutor(): ThreadPoolExecutor {
    if (executor == null) {
        executor = ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, LinkedBlockingQueue(), BackgroundThreadFactory())
            .also { it.allowCoreThreadTimeOut(true) }
    }
    return executor!!
}

/**
 * A Job is added only when the context lacks one, so the scope can always be cancelled and an
 * existing Job is kept as it is.
 */
fun createScope(context: CoroutineContext): ContextScope =
    ContextScope(if (context[Job] == null) context + Job() else context)

fun zoneScreenName(isEdit: Boolean): String = if (isEdit) "edit_zone" else "new_zone"

/**
 * Only 0, 1 and 2 are accepted; any other value throws IllegalArgumentException.
 */
fun granularityName(granularity: Int): String {
    return when (granularity) {
        0 -> "GRANULARITY_PERMISSION_LEVEL"
        1 -> "GRANULARITY_COARSE"
        2 -> "GRANULARITY_FINE"
        else -> throw IllegalArgumentException()
    }
}

fun <T> MutableSharedFlow<T>.asReadonlyFlow(): ReadonlySharedFlow<T> = ReadonlySharedFlow(this, null)

/**
 * An already finished task is handled on the spot: its exception is rethrown, a cancelled task
 * throws CancellationException, and otherwise its result is returned without suspending.
 */
suspend fun <T> Task<T>.awaitTask(): T {
    if (isComplete) {
        val exception = exception
        if (exception != null) {
            throw exception
        }
        if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        }
        return result
    }
    // The listener runs on whichever thread finishes the task, because the executor calls each
    // Runnable in place; a cancelled task cancels the waiting coroutine instead of resuming it.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(Executor(Runnable::run)) { completed ->
            val error = completed.exception
            if (error == null) {
                if (completed.isCanceled) {
                    continuation.cancel()
                } else {
                    continuation.resume(completed.result)
                }
            } else {
                continuation.resumeWithException(error)
            }
        }
    }
}

fun <T> ChannelFlow<T>.bufferWithCapacity(capacity: Int): Flow<T> {
    var bufferCapacity = capacity
    var onBufferOverflow = BufferOverflow.SUSPEND
    // Negative capacities are allowed only as the BUFFERED or CONFLATED markers.
    require(bufferCapacity >= 0 || bufferCapacity == Channel.BUFFERED || bufferCapacity == Channel.CONFLATED) {
        "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $bufferCapacity"
    }
    // CONFLATED is expressed as a zero-capacity buffer that drops the oldest value, which keeps
    // only the latest value.
    if (bufferCapacity == Channel.CONFLATED) {
        onBufferOverflow = BufferOverflow.DROP_OLDEST
        bufferCapacity = 0
    }
    // Mask 1 takes only the context from defaults, so the capacity and overflow policy chosen
    // above are the ones passed on.
    return fuseWithDefaults(this, null, bufferCapacity, onBufferOverflow, 1)
}

fun CoroutineScope.cancelScope(cause: CancellationException?) {
    // Unlike isScopeActive, a scope without a Job is an error here, since nothing exists that
    // could be cancelled.
    val job = coroutineContext[Job]
        ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(cause)
}

fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    // A cancellation cause is passed on as it is; any other failure is wrapped in a
    // CancellationException whose cause is the original error, and a null cause cancels with no
    // cause.
    cancel(cause?.let {
        it as? CancellationException
            ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
    })
}

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun <T> Flow<T>.collectLatestValues(action: suspend (T) -> Unit) {
    // mapLatest cancels the action still running for the previous value when a new one arrives;
    // the cast requires mapLatest to return a ChannelFlow, a zero-size buffer avoids queuing
    // values, and NopCollector simply drains the Unit results.
    @Suppress("UNCHECKED_CAST")
    (mapLatest(action) as ChannelFlow<Unit>).bufferWithCapacity(0).collect(NopCollector)
}

fun setupRemoteDialog(
    config: RemoteConfigDialog,
    title: TextView,
    message: TextView,
    positiveButton: Button,
    negativeButton: Button,
    vararg params: Any
) {
    // The params array is handed over as a single format argument
    config.formatMessage(params)
    // Only texts the config formatted to a non-null value replace what the views already show.
    config.titleFormatted?.let { title.text = it }
    config.formattedMessage?.let { message.text = it }
    config.positiveButtonTextFormatted?.let { positiveButton.text = it }
    config.negativeButtonTextFormatted?.let { negativeButton.text = it }
    negativeButton.visibility = if (config.isHideNegativeButton) View.GONE else View.VISIBLE
}

/**
 * The new ScopeCoroutine shares the caller's context and resumes the caller's continuation, so the
 * block runs at once on the current thread and the caller suspends only if the block does.
 */
suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopeCoroutine(continuation.context, continuation)
        startUndispatchedOrReturn(coroutine, coroutine, block)
    }

fun MapView.bindMapLifecycle(
    lifecycle: Lifecycle
): MapViewLifecycleObserver {
    return MapViewLifecycleObserver(this, lifecycle)
}

/**
 * Two nulls count as equal through the identity check, and a null first argument against a
 * non-null second gives false without calling equals.
 */
fun objectsEqual(first: Any?, second: Any?): Boolean =
    first === second || (first != null && first.equals(second))

/**
 * Puts a single space between characters, so "abc" becomes "a b c" and an empty string stays
 * empty.
 */
fun String.spacedCharacters(): String = toList().joinToString(" ")

fun String.toEpochMillis(): Long =
    OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)?.toInstant()?.toEpochMilli()
        ?: System.currentTimeMillis()

/**
 * Each set bit in defaultsMask swaps one argument for its default: bit 1 gives the empty context,
 * bit 2 gives OPTIONAL_CHANNEL and bit 4 gives SUSPEND; a cleared bit needs a non-null argument,
 * or the !! throws.
 */
fun <T> fuseWithDefaults(
    flow: FusibleFlow<T>,
    context: B0_2?,
    capacity: Int,
    onBufferOverflow: BufferOverflow?,
    defaultsMask: Int
): Flow<T> = flow.fuse(
    if ((defaultsMask and 1) != 0) EmptyCoroutineContext else context!!,
    if ((defaultsMask and 2) != 0) Channel.OPTIONAL_CHANNEL else capacity,
    if ((defaultsMask and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow!!
)

fun Bitmap.allocationByteCountCompat(): Int {
    // Recycled bitmaps are rejected up front, because their size no longer means anything.
    check(!isRecycled) {
        "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config"
    }
    return try {
        allocationByteCount
    } catch (e: Exception) {
        // When the platform value cannot be read, the size is estimated as pixels times bytes per
        // pixel; for example, a 100 x 50 RGB_565 bitmap gives 5000 * 2 = 10000 bytes.
        val pixelCount = width * height
        val bitmapConfig = config
        val bytesPerPixel = when {
            bitmapConfig == Bitmap.Config.ALPHA_8 -> 1
            bitmapConfig == Bitmap.Config.RGB_565 || bitmapConfig == Bitmap.Config.ARGB_4444 -> 2
            Build.VERSION.SDK_INT >= 26 && bitmapConfig == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        pixelCount * bytesPerPixel
    }
}

fun getIconRequestUrl(packageName: String): String {
    GJDApplication.instance.apiConfig
    AppLogger.d(
        "AppIconProvider",
        "getIconRequestUrl: https://icons.example/devices/applications/icon/bytes?appPackage=$packageName"
    )
    return "https://icons.example/devices/applications/icon/bytes?appPackage=$packageName"
}

fun getDefaultKoin(): Koin = GlobalContext.get()

@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getKoinScope(): Scope {
    // AndroidScopeComponent is checked first, so a component that is both kinds gets its own scope
    // rather than the root scope.
    return when (this) {
        is AndroidScopeComponent -> scope
        is KoinComponent -> getKoin().scopeRegistry.rootScope
        else -> GlobalContext.get().scopeRegistry.rootScope
    }
}

/**
 * Returns the reusable continuation cached on [delegate] when it can be claimed and reset,
 * otherwise a new cancellable continuation.
 */
fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
    // Only dispatched continuations hold a reusable slot; any other delegate gets a fresh
    // non-reusable continuation.
    if (delegate !is DispatchedContinuation<T>) {
        return CancellableContinuationImpl(delegate, MODE_CANCELLABLE)
    }
    var claimed: CancellableContinuationImpl<T>? = null
    // Loops until the slot is claimed: an empty slot is taken directly, a cached continuation is
    // taken by compare-and-set and retried if another thread won, a slot already claimed or
    // holding a Throwable is read again, and any other value throws.
    while (true) {
        val state = delegate._reusableCancellableContinuation.value
        if (state == null) {
            delegate._reusableCancellableContinuation.value = REUSABLE_CLAIMED
            break
        }
        if (state is CancellableContinuationImpl<*>) {
            if (delegate._reusableCancellableContinuation.compareAndSet(state, REUSABLE_CLAIMED)) {
                @Suppress("UNCHECKED_CAST")
                claimed = state as CancellableContinuationImpl<T>
                break
            }
            continue
        }
        if (state !== REUSABLE_CLAIMED && state !is Throwable) {
            throw IllegalStateException("Inconsistent state $state")
        }
    }
    // A claimed continuation that was resumed with an idempotent token is detached from its parent
    // and replaced below; otherwise it is reset to active and reused.
    if (claimed != null) {
        val state = claimed._state.value
        if (state is CompletedContinuation && state.idempotentResume != null) {
            claimed.detachChild()
        } else {
            // Undecided, without an index
            claimed._decisionAndIndex.value = 536870911
            claimed._state.value = Active
            return claimed
        }
    }
    // The new continuation is created in reusable mode so a later call can cache and claim it.
    return CancellableContinuationImpl(delegate, MODE_CANCELLABLE_REUSABLE)
}

/** Last element of the progression from [start] to [end] with the given [step]. */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    // Moves end back to the last value the progression really reaches: start 0, end 10, step 3
    // gives 10 - (1 - 0) = 9; start 10, end 1, step -4 gives 1 + (2 - 1) = 2; an empty range
    // returns end unchanged.
    var last = end
    if (step > 0) {
        if (start < end) {
            last -= (end.mod(step) - start.mod(step)).mod(step)
        }
    } else {
        // This branch handles step <= 0, so the check only catches a step of zero.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            val absStep = -step
            last += (start.mod(absStep) - end.mod(absStep)).mod(absStep)
        }
    }
    return last
}

fun Localizable.toInfoType(): InfoType {
    val isTracker = this is GpsTracker
    val application = GJDApplication.instance
    val item = application.sseLocationItems[id]
    val source: LocationSource?
    val isFailed: Boolean
    // An item from the live location feed wins when its timestamp is at least as new as the
    // object's own; only then can a failed location be reported.
    if (item?.timestamp != null && item.timestamp >= locationTimestamp) {
        source = item.locationSource
        isFailed = item.isLocationFailed
    } else {
        source = locationSource
        isFailed = false
    }
    // Children with the app or BSF activated are labelled only by source, ignoring any failure
    // flag, and anything that is neither GPS nor Wi-Fi, including a null source, is labelled GSM.
    if (this is Child && (isAppActivated || isBsfActivated)) {
        return when {
            LocationSource.GPS == source -> if (isAppActivated) InfoType.GPS_APP else InfoType.GPS_PC_APP
            LocationSource.WIFI == source -> if (isAppActivated) InfoType.WIFI_APP else InfoType.WIFI_PC_APP
            else -> if (isAppActivated) InfoType.GSM_APP else InfoType.GSM_PC_APP
        }
    }
    // Failure is checked before the source; for a GpsTracker with a GSM source and a PET device
    // type the result is GSM_PET_TRACKER.
    return when {
        isFailed -> if (isTracker) InfoType.FAILED_TRACKER else InfoType.FAILED
        LocationSource.GPS == source -> if (isTracker) InfoType.GPS_TRACKER else InfoType.GPS
        LocationSource.WIFI == source -> if (isTracker) InfoType.WIFI_TRACKER else InfoType.WIFI
        this is GpsTracker ->
            if (DeviceType.PET == deviceType) InfoType.GSM_PET_TRACKER else InfoType.GSM_TRACKER
        else -> InfoType.GSM
    }
}

fun getUriForFile(context: Context, file: File): Uri {
    // The authority is the package name plus a fixed suffix, so it must match a FileProvider
    // declared under that name for the package.
    val authority = context.packageName + ".cropper.fileprovider"
    try {
        Log.i("AIC", "Try get URI for scope storage - content://")
        return FileProvider.getUriForFile(context, authority, file)
    } catch (e: Exception) {
        try {
            Log.e("AIC", e.message.toString())
            Log.w(
                "AIC",
                "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
            )
            // The second attempt copies the file into a cache subfolder and asks FileProvider for
            // a URI to the copy, since the original path was refused.
            val cacheFolder = File(context.cacheDir, "CROP_LIB_CACHE")
            val cacheLocation = File(cacheFolder, file.name)
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                input = FileInputStream(file)
                output = FileOutputStream(cacheLocation)
                copyStream(input, output)
                Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file")
                return FileProvider.getUriForFile(context, authority, cacheLocation)
            } catch (copyError: Exception) {
                Log.e("AIC", copyError.message.toString())
                Log.i("AIC", "Trying to provide URI manually")
                // If copying fails, a content URI is built by hand from the authority and the file
                // name.
                val path = "content://$authority/files/my_images/"
                if (Build.VERSION.SDK_INT >= 26) {
                    Files.createDirectories(Paths.get(path))
                } else {
                    val directory = File(path)
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                }
                return Uri.parse(path + file.name)
            } finally {
                // The streams are closed on every path out of the copy attempt, including the
                // early returns.
                input?.close()
                output?.close()
            }
        } catch (fallbackError: Exception) {
            Log.e("AIC", fallbackError.message.toString())
            // Below API 29 a file URI inside the external cache directory is tried first; in all
            // other cases the plain file URI is the final fallback.
            if (Build.VERSION.SDK_INT < 29) {
                val externalCacheDir = context.externalCacheDir
                if (externalCacheDir != null) {
                    try {
                        Log.i("AIC", "Use External storage, do not work for OS 29 and above")
                        return Uri.fromFile(File(externalCacheDir.path, file.absolutePath))
                    } catch (externalError: Exception) {
                        Log.e("AIC", externalError.message.toString())
                    }
                }
            }
            Log.i("AIC", "Try get URI using file://")
            return Uri.fromFile(file)
        }
    }
}

fun ensureTableSchema(
    helper: P1_2,
    db: SQLiteDatabase,
    tableName: String,
    createTableStatement: String?,
    columnsCsv: String,
    columnExtras: Array<String>?
) {
    val logger = helper.i
    var cursor: android.database.Cursor? = null
    var tableFound = false
    try {
        // The table counts as present only when the master table has a row with its name; a query
        // error leaves it counted as absent and is only logged.
        cursor = db.query(
            "SQLITE_MASTER",
            arrayOf("name"),
            "name=?",
            arrayOf(tableName),
            null, null, null
        )
        tableFound = cursor.moveToFirst()
    } catch (e: SQLiteException) {
        logger.a(tableName, "Error querying for table", e)
    } finally {
        cursor?.close()
    }

    if (!tableFound) {
        // When the table is absent, the given create statement runs before the column checks.
        db.execSQL(createTableStatement)
    }

    try {
        val columnsOnTable =
            getColumnNames(db, tableName)
        // Each required column is removed from the set as it is found, so whatever is left at the
        // end is neither required nor listed as extra.
        for (column in columnsCsv.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()) {
            if (!columnsOnTable.remove(column)) {
                throw SQLiteException("Table $tableName is missing required column: $column")
            }
        }
        columnExtras?.let {
            // columnExtras holds pairs of column name and SQL statement; the statement runs only
            // when its column is missing, and an odd-length array would make the index i + 1 go
            // past the end.
            for (i in columnExtras.indices step 2) {
                if (!columnsOnTable.remove(columnExtras[i])) {
                    db.execSQL(columnExtras[i + 1])
                }
            }
        }
        // Leftover columns are only logged, never dropped.
        if (!columnsOnTable.isEmpty()) {
            val extras = TextUtils.join(", ", columnsOnTable)
            logger.a(tableName, "Table has extra columns. table, columns", extras)
        }
    } catch (e: SQLiteException) {
        helper.f.c(
            "Failed to verify columns on table that was just created",
            tableName
        )
        // The failure is reported and then rethrown, so callers still see that the schema could
        // not be checked.
        throw e
    }
}

fun getColumnNames(
    db: SQLiteDatabase?,
    tableName: String?
): HashSet<String> {
    val columnsOnTable = HashSet<String>()
    // LIMIT 0 returns no rows but still exposes every column name through the cursor.
    val cursor = db!!.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
    try {
        Collections.addAll(columnsOnTable, *cursor.columnNames)
    } finally {
        cursor.close()
    }
    return columnsOnTable
}

fun P1_2.setDatabasePermissions(
    db: SQLiteDatabase
) {
    val f = File(db.path)
    // The first two calls take read and write away from everyone, and the last two give them back
    // to the owner only; a failed step is logged and the remaining steps still run.
    if (!f.setReadable(false, false)) {
        this.i.b("Failed to turn off database read permission")
    }
    if (!f.setWritable(false, false)) {
        this.i.b("Failed to turn off database write permission")
    }
    if (!f.setReadable(true, true)) {
        this.i.b("Failed to turn on database read permission for owner")
    }
    if (!f.setWritable(true, true)) {
        this.i.b("Failed to turn on database write permission for owner")
    }
}

/**
 * Each event becomes its own bundle holding only its type and timestamp, in list order.
 */
fun ArrayList<TimedEvent>.toEventBundles(): ArrayList<Bundle> {
    val bundles = ArrayList<Bundle>()
    for (event in this) {
        val bundle = Bundle()
        bundle.putInt("event_type", event.eventType)
        bundle.putLong("event_timestamp", event.timestamp)
        bundles.add(bundle)
    }
    return bundles
}

fun getDeviceTitle(context: Context, tracker: GpsTracker): String {
    // The title is formatted from the tracker's device model and the localised tracker label.
    return context.getString(
        R.string.tracker_title, tracker.deviceModel, context.getString(
            R.string.tracker
        )
    )
}

