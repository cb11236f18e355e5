/*
 * Gathers unrelated top-level helpers: mappers that build request or model objects from tracker
 * alarms, locations and auth credentials; coroutine internals for undispatched context switches,
 * yielding and uncaught-exception reporting; stream, file-system and serialization utilities; and
 * small Android helpers for keyboards, web views, network monitoring and PendingIntent flags. The
 * functions are independent of each other. The only shared state is the top-level mutable fields,
 * and of these only flagsPreferences is written here, lazily by getFlagsPreferences under a class
 * lock. readAllBytes builds on copyStream, deleteContents recurses into itself, compareToNumber
 * falls back to compareToDouble, and the two nullable-boolean functions form a round trip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.util3

import android.content.ComponentCallbacks
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzags
import com.google.android.gms.internal.flags.zze
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.zzd
import com.google.firebase.messaging.RemoteMessage

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.DispatcherExecutor
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlinx.coroutines.internal.platformExceptionHandlers
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexImpl

import okio.SegmentedByteString

import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.tracker.beans.SseEventTrackerAlarmItem
import pl.fenlalia.gjd.communication.frames.api.AccessDescriptor
import pl.fenlalia.gjd.galveTro.domain.OnDemandStatus
import pl.fenlalia.gjd.galveTro.domain.RequestType
import pl.fenlalia.gjd.locationsharing.domain.SharingType
import pl.fenlalia.gjd.widget.OptionHealthCardButton
import pl.fenlalia.safety.beans.LocationInfo
import pl.fenlalia.safety.enums.LocationServicesAvailability
import pl.fenlalia.gjd.enums.LocationSource
import app.dialogs.HtmlUtils
import app.dialogs.IndexedFlag
import app.util.AppUtils
import app.ui.extensions.WebViewCleanupObserver
import app.ui.extensions.getContextColor
import app.ui.extensions.hide
import app.api.models.GpsTrackerMapper
import app.classnames.ClassNames
import app.config.StatusResult
import app.coroutines.ContextContinuation
import app.di2.ClientQualifier
import app.di2.KoinContainer
import app.di2.KoinOwner
import app.di2.KoinRegistry
import app.cache.disk.DiskSinkFileSystem
import app.io.FilePath
import app.network2.NetworkMonitor
import app.network2.NetworkStateListener
import app.networkstate.NetworkStateMonitor
import app.network2.NoOpNetworkMonitor
import app.galvetro.PermissionStateFactory
import app.galvetro.model.ChildAppLocation
import app.model2.SessionStore
import app.prefs.PreferencesLoader
import app.services.ServiceInstance
import app.services.Services
import locationsharing.model.ShareLocationAction
import locationsharing.model.ExpirationTimeShareLink
import scopes2.EventTypeConverter

@JvmField
var globalState: GlobalState? = null

@JvmField
var measurementInstance: com.google.android.gms.measurement.internal.e? = null

/**
 * Cache filled by getFlagsPreferences; while it stays null, each call of that function tries to
 * load it again.
 */
@JvmField
var flagsPreferences: SharedPreferences? = null

/**
 * Converts an [SseEventTrackerAlarmItem] SSE model to an [AlertObject].
 */
fun SseEventTrackerAlarmItem.toAlertObject(): AlertObject {
    return AlertObject().apply {
        // The alarm type, id and ISO time string are each converted separately; the time becomes
        // epoch milliseconds through AppUtils.parseIsoToEpochMillis.
        alertType = GpsTrackerMapper.toAlertType(alarmType)
        alertId = this@toAlertObject.alarmId
        alertTimestamp = AppUtils.parseIsoToEpochMillis(alarmTime)
    }
}

/**
 * Builds a [ChildAppLocation] on-demand response payload from this location.
 *
 * @param context      Android context (used by [LocationSource.getByString] and [PermissionStateFactory]).
 * @param serviceTypeProvider Provides the current service type.
 * @param requestType  Type of the request being answered.
 * @param cells        Current cell-tower metadata; null-safe on each field.
 * @param locationAvailability Optional availability of location services, mapped to the access state.
 * @param internetStateManager Optional data for the extended location data; if null, no extended data is sent.
 */
fun Location.buildOnDemandRequest(
    context: Context,
    serviceTypeProvider: SessionStore,
    requestType: RequestType,
    cells: LocationInfo?,
    locationAvailability: LocationServicesAvailability?,
    internetStateManager: IndexedFlag?
): ChildAppLocation {
    // The status is fixed: a response built from an actual Location always reports the location as
    // available.
    val onDemandStatus = OnDemandStatus.LOCATION_AVAILABLE

    val locationSource = LocationSource.getByString(context, this.provider)
    val serviceType = serviceTypeProvider.serviceType

    // Age of the fix in milliseconds at build time, e.g. a fix stamped 5000 ms before now gives
    // 5000.
    val fromTimestamp = System.currentTimeMillis() - this.time

    // Cell fields stay null when cells is null. The measurement date is formatted in the device's
    // default time zone and locale, with no zone suffix.
    val locationData = app.galvetro.model.LocationData(
        latitude = this.latitude,
        longitude = this.longitude,
        source = locationSource,
        serviceType = serviceType,
        cellId = cells?.cellId,
        mnc = cells?.mnc,
        mcc = cells?.mcc,
        lac = cells?.lac,
        dateOfMeasureString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            .format(this.time),
        fromTimestamp = fromTimestamp,
        accuracy = EventTypeConverter.round(this.accuracy),
        speed = this.speed.toDouble(),
        locationExtData = internetStateManager?.let { cache ->
            app.galvetro.model.LocationExtData(
                pos = cache.index,
                status = cache.enabled,
                locationServicesAccess = locationAvailability?.let { avail ->
                    when (avail) {
                        // One-to-one mapping by name into the request enum. Because the when
                        // covers every availability value, adding a new one breaks compilation
                        // here until it is mapped. A null availability leaves
                        // locationServicesAccess null, and without internetStateManager the whole
                        // extended block is null.
                        LocationServicesAvailability.HAS_FULL_ACCESS ->
                            pl.fenlalia.gjd.enums.LocationServicesAccess.FULL_ACCESS
                        LocationServicesAvailability.NO_ACCESS_TO_GPS ->
                            pl.fenlalia.gjd.enums.LocationServicesAccess.NO_ACCESS_TO_GPS
                        LocationServicesAvailability.NO_ACCESS_TO_NETWORK ->
                            pl.fenlalia.gjd.enums.LocationServicesAccess.NO_ACCESS_TO_NETWORK
                        LocationServicesAvailability.NO_ACCESS_TO_GPS_AND_NETWORK ->
                            pl.fenlalia.gjd.enums.LocationServicesAccess.NO_ACCESS_TO_GPS_AND_NETWORK
                        LocationServicesAvailability.NO_GPS ->
                            pl.fenlalia.gjd.enums.LocationServicesAccess.NO_GPS
                        LocationServicesAvailability.NO_NETWORK ->
                            pl.fenlalia.gjd.enums.LocationServicesAccess.NO_NETWORK
                        LocationServicesAvailability.NO_GPS_AND_NETWORK ->
                            pl.fenlalia.gjd.enums.LocationServicesAccess.NO_GPS_AND_NETWORK
                    }
                }
            )
        },
        locationCheckData = null
    )

    // Permission state is read from the context at call time, so it reflects permissions at the
    // moment the response is built, not when the location was recorded.
    val applicationPermissionData = PermissionStateFactory.create(context)

    return ChildAppLocation(requestType, onDemandStatus, locationData, applicationPermissionData)
}

/**
 * Prefers the server message. Otherwise it treats the code, converted with toInt, as a string
 * resource id. With neither it returns an empty string, never null.
 */
fun StatusResult.getErrorMessage(context: Context): String {
    return message ?: code?.let { context.getString(it.toInt()) } ?: ""
}

/**
 * Lowercases with the default locale before wrapping, e.g. an enum constant FOO becomes the
 * qualifier for "foo".
 */
fun Enum<*>.enumToKey() = toString().lowercase(Locale.getDefault()).stringToKey()

fun String.stringToKey() = ClientQualifier(this)

/**
 * Reads the rest of the stream into a byte array.
 */
fun java.io.InputStream.readAllBytes(): ByteArray {
    // The buffer starts at 8192 bytes or at the stream's available() estimate if that is larger.
    // The stream is read to its end but not closed; the caller still owns it.
    val bos = java.io.ByteArrayOutputStream(Math.max(8192, this.available()))
    this.copyStream(bos)
    return bos.toByteArray()
}

/**
 * Returns the index of the segment that contains byte [pos].
 */
fun SegmentedByteString.findSegmentIndex(pos: Int): Int {
    // Only the first segments.size entries of directory are searched, and they are treated as
    // cumulative segment end offsets. Searching for pos + 1 maps a hit or an insertion point to
    // the containing segment. With ends 3 and 8, pos 2 finds 3 at index 0, and pos 3 searches 4,
    // misses with insertion point 1, and inv() turns -2 into 1.
    var index = directory.binarySearch(pos + 1, 0, segments.size)
    return if (index >= 0) index else index.inv()
}

/**
 * Locks with a null owner. A Mutex that is not a MutexImpl fails the cast with ClassCastException;
 * unlock below has the same requirement.
 */
fun Mutex.tryLock() = (this as MutexImpl).tryLock(null)

/**
 * Converts the bits of an unsigned 64-bit value to a double.
 */
fun bitsToDouble(bits: Long): Double {
    return (bits ushr 11).toDouble() * 2048 + (bits and 0x7ffL)
}

fun Mutex.unlock() = (this as MutexImpl).unlock(null)

/**
 * Runs [block] with [value] directly in the caller's frame, with the thread context of [newContext]
 * installed for the duration of the call.
 */
suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldValue = updateThreadContext(newContext, countOrElement)
    // The thread context is restored as soon as the block either finishes or returns
    // COROUTINE_SUSPENDED, so it stays installed only while the block runs on this thread.
    // ContextContinuation makes the block see newContext while resuming the caller's continuation.
    try {
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(uCont, newContext))
    } finally {
        restoreThreadContext(newContext, oldValue)
    }
}

/**
 * Yields the thread of the current coroutine to other coroutines of the same dispatcher.
 */
suspend fun yieldNow(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
    val context = uCont.context
    // Throws the cancellation exception at once if the job is already cancelled, so a cancelled
    // coroutine never yields.
    context.ensureActive()
    // Without a dispatcher in the context there is nothing to yield to, so the function returns at
    // once without suspending.
    val cont = uCont.intercepted() as? DispatchedContinuation<Unit> ?: return@sc Unit
    val dispatcher = cont.dispatcher
    // Ordinary dispatchers: the result is preset to Unit and the continuation is queued via
    // dispatchYield, so other tasks can run before it resumes.
    if (dispatcher.isDispatchNeeded(context)) {
        cont._state = Unit
        cont.resumeMode = 1 // cancellable resume mode
        dispatcher.dispatchYield(context, cont)
        return@sc COROUTINE_SUSPENDED
    }
    // For a dispatcher that does not need dispatching, the YieldContext lets dispatchYield report
    // whether it behaved as Unconfined. If it did not, the continuation was queued and the
    // coroutine suspends.
    val yieldContext = YieldContext()
    cont._state = Unit
    cont.resumeMode = 1 // cancellable resume mode
    dispatcher.dispatchYield(context + yieldContext, cont)
    if (!yieldContext.dispatcherWasUnconfined) {
        return@sc COROUTINE_SUSPENDED
    }
    // Unconfined dispatcher: run the queued unconfined tasks on this thread
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // Nothing else is waiting on this thread's unconfined queue, so the function returns at once
    // and yielding is a no-op.
    if (eventLoop.isUnconfinedQueueEmpty) {
        return@sc Unit
    }
    // An unconfined loop is already running further up this thread's stack, so the continuation
    // joins its queue rather than starting a nested loop.
    if (eventLoop.isUnconfinedLoopActive) {
        cont._state = Unit
        cont.resumeMode = 1 // cancellable resume mode
        eventLoop.dispatchUnconfined(cont)
        return@sc COROUTINE_SUSPENDED
    }
    // Marks this thread's event loop as in use for unconfined work while it runs the continuation
    // and then drains queued unconfined events until processUnconfinedEvent reports none. Any
    // throwable is handed to handleFatalException, and the use count is always decremented again.
    eventLoop.incrementUseCount(true)
    try {
        cont.run()
        while (true) {
            if (!eventLoop.processUnconfinedEvent()) break
        }
    } catch (e: Throwable) {
        cont.handleFatalException(e, null)
    } finally {
        eventLoop.decrementUseCount(true)
    }
    Unit
}

/**
 * Encodes a nullable boolean as 1 (true), 0 (false) or -1 (null).
 */
fun encodeNullableBoolean(value: Boolean?): Byte = when (value) {
    // Three-state encoding read back by decodeNullableBoolean.
    null -> -1
    true -> 1
    false -> 0
}

/**
 * Returns the value of 1, 2 or 3 whose zero-based index is [index], or 1 if there is none.
 */
fun typeFromIndex(index: Int): Int {
    // Index 0 gives 1, 1 gives 2 and 2 gives 3. Any other index, such as -1 or 5, falls through to
    // 1.
    val values = intArrayOf(1, 2, 3)
    for (value in values) {
        if (value == 0) {
            throw NullPointerException()
        }
        if (value - 1 == index) {
            return value
        }
    }
    return 1
}

fun getFlagsPreferences(context: Context): SharedPreferences? {
    // Initialization is guarded by a lock on the SharedPreferences class object, so concurrent
    // first calls load the preferences once. A null result is not cached, so later calls try
    // again.
    synchronized(SharedPreferences::class.java) {
        if (flagsPreferences == null) {
            flagsPreferences = zze.zza(PreferencesLoader(context)) as SharedPreferences?
        }
        return flagsPreferences
    }
}

/**
 * Credential classes are tested in a fixed order and the first assignable one wins. Each branch
 * passes its own fixed provider id string and the tenantId into a new request. Unknown types throw
 * IllegalArgumentException. For the last type, its d value is returned as is when non-null, and
 * tenantId is then not applied.
 */
fun toAssertionRequest(credential: AuthCredential, tenantId: String?): zzags {
    Preconditions.checkNotNull(credential)
    if (GoogleAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
        val google = credential as GoogleAuthCredential
        return zzags(google.a, google.b, "google.com", null, null, null, tenantId, null, null)
    }
    if (FacebookAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
        val facebook = credential as FacebookAuthCredential
        return zzags(null, facebook.a, "facebook.com", null, null, null, tenantId, null, null)
    }
    if (TwitterAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
        val twitter = credential as TwitterAuthCredential
        return zzags(null, twitter.a, "twitter.com", null, twitter.b, null, tenantId, null, null)
    }
    if (GithubAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
        val github = credential as GithubAuthCredential
        return zzags(null, github.a, "github.com", null, null, null, tenantId, null, null)
    }
    if (PlayGamesAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
        val playGames = credential as PlayGamesAuthCredential
        return zzags(null, null, "playgames.google.com", null, null, playGames.a, tenantId, null, null)
    }
    if (!zzd::class.java.isAssignableFrom(credential.javaClass)) {
        throw IllegalArgumentException("Unsupported credential type.")
    }
    val defaultCredential = credential as zzd
    return defaultCredential.d ?: zzags(
        defaultCredential.b,
        defaultCredential.c,
        defaultCredential.a,
        null,
        defaultCredential.f,
        null,
        tenantId,
        defaultCredential.e,
        defaultCredential.g
    )
}

/**
 * Copies [value] by serializing and deserializing it; returns null if that fails with an I/O or class error.
 */
fun deepCopy(value: Any?): Any? {
    // Null is returned as null without serializing. The value and everything it references must be
    // Serializable; otherwise writeObject throws NotSerializableException, an IOException, and the
    // result is null. Other runtime exceptions propagate.
    if (value == null) {
        return null
    }
    var output: ObjectOutputStream? = null
    var input: ObjectInputStream? = null
    return try {
        try {
            val bytes = ByteArrayOutputStream()
            output = ObjectOutputStream(bytes)
            output.writeObject(value)
            output.flush()
            input = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray()))
            input.readObject()
        } finally {
            // Both streams are closed whether or not the copy succeeded; a stream that was never
            // created stays null and is skipped.
            output?.close()
            input?.close()
        }
    } catch (e: IOException) {
        null
    } catch (e: ClassNotFoundException) {
        null
    }
}

/**
 * Returns the entry of [values] at the position where [keys] holds [key], or null.
 */
fun lookupValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
    // Pairs beyond the shorter array are ignored. A null key matches a null entry, and the first
    // match wins, e.g. key "b" with keys [a, b, b] returns values[1].
    val count = Math.min(keys.size, values.size)
    for (i in 0 until count) {
        val candidate = keys[i]
        if (key == null && candidate == null || key != null && key == candidate) {
            return values[i]
        }
    }
    return null
}

fun addSuppressedCompat(exception: Throwable, suppressed: Throwable) {
    try {
        // Calls addSuppressed through reflection; if the method is missing or the call fails, the
        // exception is ignored and nothing is attached.
        Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java).invoke(exception, suppressed)
    } catch (e: Exception) {
        // addSuppressed is not available on this platform
    }
}

fun checkPriority(priority: Int) {
    // Accepts exactly the four values that priorityToString can name; any other value fails the
    // precondition with IllegalArgumentException.
    val valid = priority == 100 || priority == 102 || priority == 104 || priority == 105
    Preconditions.checkArgument(valid, "priority %d must be a Priority.PRIORITY_* constant", priority)
}

/**
 * Decodes a byte written by [encodeNullableBoolean].
 */
fun decodeNullableBoolean(value: Byte): Boolean? = when (value.toInt()) {
    0 -> false
    1 -> true
    else -> null
}

/**
 * Unknown priorities throw IllegalArgumentException with no message.
 */
fun priorityToString(priority: Int): String = when (priority) {
    100 -> "HIGH_ACCURACY"
    102 -> "BALANCED_POWER_ACCURACY"
    104 -> "LOW_POWER"
    105 -> "PASSIVE"
    else -> throw IllegalArgumentException()
}

fun createNetworkMonitor(context: Context, listener: NetworkStateListener): NetworkMonitor {
    // A real monitor is built only when the ConnectivityManager exists and the network-state
    // permission is granted. If construction throws, or either check fails, a no-op monitor is
    // returned instead, so callers always receive a usable monitor.
    val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    if (connectivityManager != null &&
        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0
    ) {
        return try {
            NetworkStateMonitor(connectivityManager, listener)
        } catch (e: Exception) {
            NoOpNetworkMonitor()
        }
    }
    return NoOpNetworkMonitor()
}

fun WebView.observeLifecycle(lifecycle: Lifecycle) {
    // The observer receives both the view and the lifecycle, so cleanup follows the lifecycle's
    // events rather than the view's attachment.
    lifecycle.addObserver(WebViewCleanupObserver(this, lifecycle))
}

fun Number.compareToDouble(value: Double): Int = when (this) {
    is Int -> toInt().toDouble().compareTo(value)
    is Double -> toDouble().compareTo(value)
    is Float -> toFloat().toDouble().compareTo(value)
    else -> toDouble().compareTo(value)
}

fun Number.compareToNumber(value: Number): Int = when (value) {
    is Int -> {
        // When value is an Int, an Int receiver is compared exactly as Int, a Float receiver as
        // Float, and anything else as double.
        val intValue = value.toInt()
        when (this) {
            is Int -> toInt().compareTo(intValue)
            is Double -> toDouble().compareTo(intValue.toDouble())
            is Float -> toFloat().compareTo(intValue.toFloat())
            else -> toDouble().compareTo(intValue.toDouble())
        }
    }
    is Double -> compareToDouble(value.toDouble())
    is Float -> {
        // When value is a Float, an Int or Float receiver is compared in float precision, and a
        // Double or other receiver as double.
        val floatValue = value.toFloat()
        when (this) {
            is Int -> toInt().toFloat().compareTo(floatValue)
            is Double -> toDouble().compareTo(floatValue.toDouble())
            is Float -> toFloat().compareTo(floatValue)
            else -> toDouble().compareTo(floatValue.toDouble())
        }
    }
    else -> compareToDouble(value.toDouble())
}

fun InputStream.copyStream(out: OutputStream) {
    // Copies in 8192-byte chunks until read returns -1; a zero-length read just loops again.
    // Neither stream is closed or flushed here.
    val buffer = ByteArray(8192)
    var read = read(buffer)
    while (read >= 0) {
        out.write(buffer, 0, read)
        read = read(buffer)
    }
}

/**
 * PendingIntent flags: FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from API 23.
 */
fun updateCurrentImmutableFlags(): Int = if (Build.VERSION.SDK_INT >= 23) 201326592 else 134217728

/**
 * PendingIntent flags: FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE from API 31.
 */
fun updateCurrentMutableFlags(): Int = if (Build.VERSION.SDK_INT >= 31) 167772160 else 134217728

/**
 * Deletes everything inside [directory], throwing the first failure after trying all entries.
 */
fun DiskSinkFileSystem.deleteContents(directory: FilePath) {
    // A directory that does not exist counts as already empty, and the function returns without
    // error.
    val files = try {
        list(directory)
    } catch (e: FileNotFoundException) {
        return
    }
    // Keeps only the first IOException and goes on with the remaining entries; later failures are
    // dropped. Subdirectories are emptied depth-first before being deleted. If emptying one fails,
    // deleting that subdirectory is skipped and the failure is recorded.
    var exception: IOException? = null
    for (file in files) {
        try {
            if (metadata(file).isDirectory) {
                deleteContents(file)
            }
            delete(file)
        } catch (e: IOException) {
            if (exception == null) {
                exception = e
            }
        }
    }
    if (exception != null) {
        throw exception
    }
}

/**
 * Reuses the dispatcher behind an executor that came from a dispatcher; any other executor is
 * wrapped in a new dispatcher.
 */
fun Executor.asCoroutineDispatcher(): CoroutineDispatcher =
    (this as? DispatcherExecutor)?.dispatcher ?: ExecutorCoroutineDispatcherImpl(this)

fun Services.getServiceInstance(): ServiceInstance = ServiceInstance.getInstance()

/**
 * Works only for KClass instances backed by a Java class; anything else fails the cast.
 */
fun <T : Any> KClass<T>.toJavaClass(): Class<T> = (this as ClassBasedDeclarationContainer).jClass as Class<T>

/**
 * Returns the boxed class for primitive types, the class itself otherwise.
 */
fun <T : Any> KClass<T>.toJavaObjectClass(): Class<T> {
    // Primitive classes are swapped for their wrapper, e.g. a KClass whose jClass is primitive int
    // yields Integer; unmatched names and non-primitive classes are returned unchanged.
    val type = (this as ClassBasedDeclarationContainer).jClass
    if (!type.isPrimitive) {
        return type as Class<T>
    }
    return when (type.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> type
    } as Class<T>
}

/**
 * Components that own a container use their own; all others fall back to the global registry.
 */
fun ComponentCallbacks.getKoin(): KoinContainer =
    if (this is KoinOwner) getKoin() else KoinRegistry.get()

fun <T : Any> Class<T>.toKotlinClass(): KClass<T> = Reflection.getOrCreateKotlinClass(this) as KClass<T>

/**
 * Combines the full class name with "@" and hashCode, so two instances share an id only if their
 * class and hash code are equal.
 */
fun Any.getScopeId(): String = ClassNames.getFullName(this::class) + "@" + hashCode()

/**
 * Reads the ACTION key of the message's data map; null when the key is absent.
 */
fun RemoteMessage.getAction(): String? = data["ACTION"]

fun handleUncaughtCoroutineException(exception: Throwable, context: CoroutineContext) {
    // Each platform handler is tried in turn. Throwing ExceptionSuccessfullyProcessed means the
    // exception was fully handled and stops the whole process. Any other failure inside a handler
    // is reported to the current thread's handler, wrapped in a RuntimeException unless it is the
    // original exception, and the loop moves on.
    for (handler in platformExceptionHandlers) {
        try {
            handler.handleException(context, exception)
        } catch (e: ExceptionSuccessfullyProcessed) {
            return
        } catch (t: Throwable) {
            val reported = if (exception === t) {
                exception
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                    addSuppressed(exception)
                }
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }
    }
    try {
        // Attaches the coroutine context as diagnostic information before reporting; if attaching
        // fails, the exception is reported without it.
        exception.addSuppressed(DiagnosticCoroutineContextException(context))
    } catch (e: Throwable) {
        // the diagnostic is optional
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

/**
 * A null descriptor grants access; the same holds for canEdit and canRemove.
 */
fun AccessDescriptor?.canRead(): Boolean = this?.isReadable() ?: true

fun AccessDescriptor?.canEdit(): Boolean = this?.isEditable() ?: true

fun AccessDescriptor?.canRemove(): Boolean = this?.isRemovable() ?: true

fun Fragment.hideKeyboardFromView() {
    // Does nothing before the fragment's view exists or after it is destroyed, and also when the
    // fragment has no activity.
    val view = view ?: return
    activity?.hideSoftKeyboard(view)
}

/**
 * Returns the index of the first selected entry, or 0 if none is selected.
 */
fun List<ExpirationTimeShareLink>.selectedIndex(): Int =
    indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0

/**
 * Delegates to the default delay implementation, which runs block after timeMillis unless the
 * returned handle is disposed first.
 */
fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
    DefaultDelay.invokeOnTimeout(timeMillis, block, context)

fun ShareLocationAction.isTracker(): Boolean = sharingType == SharingType.TRACKER
