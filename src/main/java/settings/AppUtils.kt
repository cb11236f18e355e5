/*
 * Gathers small shared helpers: text and image view styling, toasts, calendar arithmetic, okio
 * sink and source wrappers, bitmap decoding and PNG output, coroutine channel construction, Koin
 * definition binding, and mappings from data beans to view or entity models. Most functions are
 * stateless and can be called in any order. The only shared state is the pair classLoader and
 * loaderThread, which getDynamiteClassLoader fills under its lock, calling findDynamiteThread to
 * locate or start the loader thread. A found thread is kept, but a null loader is not cached, so
 * later calls try again to read it.
 */
package settings

import app.util.AppUtils.buildScopeKey
import app.dialogs.AppLogger
import app.dialogs.FieldParser
import pl.fenlalia.gjd.utils.ImageLoader
import app.dialogs.TextLayoutCompat
import app.dialogs.ThemeAttrs
import app.health.TorlaRiaSettingsData
import app.health2.HealthCardFunctionsAvailability
import app.cyclic.schedule.CyclicSettingsViewData
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.KoinDefinition
import app.io.Logging
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer as okioBuffer
import okio.sink
import okio.source
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import app.ui.extensions.SoftwareDecoderListener
import app.ui.extensions.hide
import app.ui.extensions.show
import app.util3.setHtmlText
import com.google.android.gms.maps.model.Circle
import models.ShareLocationLinkResponse
import locationsharing.model.ShareLocationLinkEntity

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Looper
import android.os.RemoteException
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.color.MaterialColors

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.Calendar
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.MONDAY
import java.util.Calendar.SECOND
import java.util.Date
import java.util.concurrent.ExecutionException

import kotlin.reflect.KClass

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.Channel.Factory.RENDEZVOUS
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED

import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Agreement
import pl.fenlalia.tracker.beans.BtsData
import pl.fenlalia.tracker.beans.CustomHealthDataValues
import pl.fenlalia.tracker.beans.CyclicBloodMeasurementsSettings
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.image.PicassoProxy
import pl.fenlalia.gjd.zones.domain.VelbeZoState

/**
 * Cached result of getDynamiteClassLoader; once it is non-null that function returns it without
 * touching any threads.
 */
var classLoader: ClassLoader? = null

/**
 * Thread found or started by findDynamiteThread; once set, getDynamiteClassLoader reuses it
 * instead of enumerating thread groups again.
 */
var loaderThread: Thread? = null

/**
 * Any result other than PERMISSION_GRANTED, including a denied result, gives false.
 */
fun hasPermission(context: Context, permissionName: String) : Boolean =
    ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED

/**
 * Mutates the calendar in place and leaves the date fields alone, so 14:05 on a given day becomes
 * 23:59:59.999 on that same day.
 */
fun setEndOfDay(calendar: Calendar) {
    calendar.let {
        it[HOUR_OF_DAY] = 23
        it[MINUTE] = 59
        it[SECOND] = 59
        it[MILLISECOND] = 999
    }
}

fun setStartDrawable(view: TextView, drawable: Drawable?) {
    // Indices 1 to 3 of the relative array are top, end and bottom, so they are passed back
    // unchanged and only the start drawable is replaced.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, view.compoundDrawablesRelative[1], view.compoundDrawablesRelative[2], view.compoundDrawablesRelative[3])
}

fun setTextColorPrimary(view: TextView) {
    // The colour comes from the theme of the view's own context, so it follows any themed wrapper
    // around that view.
    view.setTextColor(ThemeAttrs.getThemeColor(R.attr.thmColorPrimary, view.context))
}

fun setTextColorSecondary(view: TextView) {
    view.setTextColor(ThemeAttrs.getThemeColor(R.attr.thmColorSecondary, view.context))
}

fun setTextColorError(view: TextView) {
    // Unlike the primary and secondary variants, error and warning use fixed colour resources
    // rather than theme attributes.
    view.setTextColor(getColorCompat(R.color.red, view.context))
}

fun setTextColorWarning(view: TextView) {
    view.setTextColor(getColorCompat(R.color.yellow, view.context))
}

/**
 * The receiver is cast to PicassoProxy, so any other ImageLoader implementation throws
 * ClassCastException here.
 */
fun ImageLoader.loadImage(imageView: ImageView, path: String){
    (this as PicassoProxy).load(imageView,path,false)
}

fun setTextOrHide(tvContent: TextView, value: String?) {
    // A whitespace-only string is not empty, so it is rendered as HTML and shown.
    if (value==null || value.isEmpty()){
        tvContent.hide()
    } else {
        tvContent.setHtmlText(value)
        tvContent.show()
    }
}

fun showToast(c: Context, m:String){
    Toast.makeText(c, m, Toast.LENGTH_SHORT).show()
}

fun showMessage(cxt: Context, msg: String) {
    Toast.makeText(cxt, msg, Toast.LENGTH_SHORT).show()
}

/** Returns a sink that writes to `socket`.  */
@Throws(IOException::class)
fun socketSink(socket: Socket): Sink {
    // Okio's Socket.sink() writes through the socket's output stream, which throws IOException
    // when the socket is closed or not connected.
    Logging.LOGGER
    return socket.sink()
}

fun fileSink(file: File): Sink {
    Logging.LOGGER
    // Passing false means an existing file is truncated rather than appended to.
    return file.sink(false)
}

fun fileSource(file: File): Source {
    Logging.LOGGER
    // A missing or unreadable file makes this throw FileNotFoundException from the underlying
    // FileInputStream.
    return file.source()
}

/** Returns a source that reads from `input`.  */
fun inputStreamSource(input: InputStream): Source {
    Logging.LOGGER
    return input.source()
}

/** Returns a source that reads from `socket`.  */
@Throws(IOException::class)
fun socketSource(socket: Socket): Source {
    Logging.LOGGER
    return socket.source()
}

fun loadBitmap(uri: Uri, context: Context): Bitmap {
    var loaded: Bitmap
    // On API 28 and later the bitmap is decoded through ImageDecoder with the given listener;
    // older versions use MediaStore.
    if (SDK_INT >= Build.VERSION_CODES.P) {
        loaded = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(),
                uri), SoftwareDecoderListener(true))
    } else {
        loaded = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri)
        // The older path always returns a mutable bitmap: an immutable result is copied into a new
        // mutable ARGB_8888 bitmap.
        if (!loaded.isMutable) {
            loaded = loaded.copy(Bitmap.Config.ARGB_8888, true)
        }
    }
    return loaded
}

/**
 * A null notification or measurement flag maps to false, while hours and weekdays are copied as
 * they are; the two support flags are not set here and can be filled by
 * withHealthCardAvailability.
 */
fun CyclicBloodMeasurementsSettings.toCyclicSettingsViewData(): CyclicSettingsViewData =
    CyclicSettingsViewData(
        isHolterMode = isEnableHolter,
        hours = this.hours,
        weekdays = this.weekdays,
        notificationsEnabled = enableMeasurementNotifications ?: false,
        reminderEnabled = enableReminderNotifications ?: false,
        enableTemperatureMeasurement = enableTemperatureMeasurement ?: false,
        enableSaturationMeasurement = enableSaturationMeasurement ?: false,
        enableBloodPressureAndPulseMeasurement = enableBloodPressureAndPulseMeasurement ?: false
    )

fun Weekdays.toPolishShortName(): String =
    when (this) {
        Weekdays.MONDAY -> "pon."
        Weekdays.TUESDAY -> "wt."
        Weekdays.WEDNESDAY -> "śr."
        Weekdays.THURSDAY -> "czw."
        Weekdays.FRIDAY -> "pt."
        Weekdays.SATURDAY -> "sob."
        Weekdays.SUNDAY -> "nd."
    }

fun CyclicSettingsViewData.withHealthCardAvailability(healthCardFunctionsAvailability: HealthCardFunctionsAvailability): CyclicSettingsViewData =
    copy(
        supportsBloodSaturation = healthCardFunctionsAvailability.supportsSaturation,
        supportsTemperature = healthCardFunctionsAvailability.supportsTemperature,
    )

fun Bitmap.saveAsPng(file: File) {
    var stream: FileOutputStream? = null
    try {
        stream = FileOutputStream(file)
        // PNG is lossless, so the quality value of 100 is ignored by compress.
        this.compress(Bitmap.CompressFormat.PNG, 100, stream)
    } catch (e: Exception) {
        // Errors are printed and swallowed, so the caller gets no signal and the file may be left
        // partly written.
        e.printStackTrace()
    } finally {
        try {
            stream?.close()
        } catch (e: Exception) {
            // a failed close is ignored
        }
    }
}

@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (classLoader == null) {
        var daemonThread: Thread? = loaderThread
        var loader: ClassLoader? = null
        if (daemonThread == null) {
            // First get the root thread group
            val rootGroup = Looper.getMainLooper().thread.threadGroup
            // With no root thread group no thread is found, loaderThread stays null and the next
            // call searches again.
            daemonThread = if (rootGroup == null) {
                null
            } else {
                synchronized(Void::class.java) {
                    findDynamiteThread(
                        rootGroup
                    )
                }
            }
            loaderThread = daemonThread
        }
        if (daemonThread != null) {
            synchronized(daemonThread) {
                try {
                    // loaderThread is the same thread as daemonThread at this point, since it was
                    // either read into daemonThread or assigned from it above.
                    loader = loaderThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w(
                        "DynamiteLoaderV2CL",
                        "Failed to get thread context classloader " + e.message
                    )
                }
            }
        }
        // A thread started by findDynamiteThread begins with a null context class loader, and a
        // null result here is retried on the next call.
        classLoader = loader
    }
    return classLoader
}

/**
 * Looks for a thread group named dynamiteLoader under the root group, creating it if absent, and
 * then for a thread named GmsDynamite inside it, starting a LoaderThread if none exists.
 */
private fun findDynamiteThread(rootGroup: ThreadGroup): Thread? {
    var daemonThread: Thread? = null
    try {
        // Find or create the loader thread group
        val groups =
            arrayOfNulls<ThreadGroup>(rootGroup.activeGroupCount())
        // enumerate fills at most the array's length, so groups created after activeGroupCount was
        // read are not listed.
        rootGroup.enumerate(groups)

        // ThreadGroup.enumerate recurses by default, so a dynamiteLoader group nested below the
        // root's direct children is also found.
        val dynamiteLoader = groups.find { "dynamiteLoader" == it!!.name }
            ?: ThreadGroup(rootGroup, "dynamiteLoader")

        // Find or start the loader thread
        val tarray = arrayOfNulls<Thread>(dynamiteLoader.activeCount())
        dynamiteLoader.enumerate(tarray)
        daemonThread = tarray.find { faThread -> "GmsDynamite" == faThread!!.name }
        if (daemonThread == null) {
            // A newly created group has no active threads, so this path always starts a thread for
            // it.
            daemonThread = LoaderThread(dynamiteLoader, "GmsDynamite")
            daemonThread.contextClassLoader = null
            daemonThread.start()
        }
    } catch (ex: SecurityException) {
        // A SecurityException raised after the thread was started still returns that thread; one
        // raised earlier returns null.
        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + ex.message)
    }
    return daemonThread
}

/**
 * Applies the same capacity and overflow rules as the Channel factory. For example,
 * createChannel(0, DROP_OLDEST) turns a rendezvous request into Channel(1, DROP_OLDEST), because a
 * rendezvous channel has no buffer to drop from.
 */
public fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Channel<E> =
    when (capacity) {
        RENDEZVOUS -> if (onBufferOverflow == BufferOverflow.SUSPEND)
            Channel(RENDEZVOUS)
        else
            Channel(1, onBufferOverflow)
        // UNLIMITED never overflows, so the overflow policy is not passed on.
        UNLIMITED -> Channel(UNLIMITED)
        CONFLATED -> {
            // CONFLATED already means drop the oldest element, so any other policy throws
            // IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            Channel(1, BufferOverflow.DROP_OLDEST)
        }
        // With a non-suspending policy BUFFERED becomes capacity 1 here, not the default buffered
        // size.
        BUFFERED -> if (onBufferOverflow == BufferOverflow.SUSPEND)
            Channel(BUFFERED)
        else
            Channel(1, onBufferOverflow)
        else -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                Channel(capacity)
            else
                Channel(capacity, onBufferOverflow)
        }
    }

/**
 * Job(null) has no parent, so the job stays active until it is completed or cancelled directly.
 */
fun createEmptyJobHandle(): CompletableJob = Job(null)

fun Circle.setCircleRadius(radius: Double?) {
    radius
        ?.takeIf { it > 0.0 }
        ?.let { r_ ->
            try {
                try {
                    setRadius(r_)
                } catch (e_: RemoteException) {
                    // RuntimeRemoteException is not an IllegalArgumentException, so it escapes the
                    // outer catch and reaches the caller; only an IllegalArgumentException is
                    // printed and swallowed.
                    throw RuntimeRemoteException(e_)
                }
            } catch (e_: IllegalArgumentException) {
                e_.printStackTrace()
            }
        }
}

fun Task<*>.awaitTask() : Any? {
    try {
        // Tasks.await blocks the calling thread and throws IllegalStateException on the main
        // thread, which is not caught here.
        return Tasks.await(this)
    } catch (err: ExecutionException) {
        err.printStackTrace()
    } catch (err: InterruptedException) {
        err.printStackTrace()
        // The interrupt flag is restored so code further up still sees the interruption. A failed
        // task returns null, just like a task whose result is null.
        Thread.currentThread().interrupt()
    }
    return null
}

@OptIn(KoinInternalApi::class)
fun KoinDefinition<*>.addClassToDefinition(clazz: KClass<*>) {
    val factory = factory

    // The extra type is recorded on the bean definition, and the mapping below lets a lookup by
    // that type reach the same factory.
    factory.beanDefinition.secondaryTypes += clazz

    val scopeKey = buildScopeKey(clazz, factory.beanDefinition.qualifier, factory.beanDefinition.scopeQualifier)

    // Any factory already mapped under this key is overwritten.
    module.mappings[scopeKey] = factory
}

@OptIn(KoinInternalApi::class)
fun KoinDefinition<*>.addClassesToDefinition(classes: Array<out KClass<*>>) {
    val factory = factory

    // An empty array adds nothing and leaves the mappings unchanged.
    factory.beanDefinition.secondaryTypes += classes

    for (cls in classes) {
        val scopeKey = buildScopeKey(cls, factory.beanDefinition.qualifier, factory.beanDefinition.scopeQualifier)
        module.mappings[scopeKey] = factory
    }
}

public fun Sink.buffer(): BufferedSink {
    // Each call wraps the sink in a new buffer, so buffering an already buffered sink adds another
    // layer.
    return okioBuffer()
}

public fun Source.buffer(): BufferedSource {
    return okioBuffer()
}

public fun requirePositiveParallelism(parallelism: Int) {
    // Zero or any negative value throws IllegalArgumentException with the given message.
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

fun getColorCompat(colorId: Int, context: Context): Int {

    return if (SDK_INT >= Build.VERSION_CODES.M) {
        TextLayoutCompat.getColorCompat(context.resources, colorId)
    } else {
        // On versions before M the colour is read without a theme, through the older
        // Resources.getColor.
        context.resources.getColor(colorId)
    }
}

fun BtsData.getSweepBounds(): Pair<Double, Double> {
    // The sector spans half the arc on each side of the azimuth. Kotlin's % keeps the dividend's
    // sign, so azimuth 10 with arc 60 gives (-20, 40), and azimuth 350 with arc 40 gives (330,
    // 10), where end is below start.
    val halfSweep = arcAngle / 2f
    val start = (azimuth - halfSweep) % 360.0
    val end = (halfSweep + azimuth) % 360.0

    return Pair(start, end)
}

/**
 * Fields are read in a fixed order (long, int, boolean, then three texts), which must match the
 * order they were written; a null from any of the first three throws NullPointerException.
 */
fun FieldParser.readAgreement(): Agreement = Agreement(
    id = nextLong()!!,
    orderNumber = nextInt()!!,
    isRequired = nextBoolean()!!,
    content = nextText(),
    label = nextText(),
    requiredMessages = nextText()
)

fun setToStartOfWeek(calendar: Calendar): Unit {
    calendar.let {
        // Setting DAY_OF_WEEK moves within the week as the calendar's firstDayOfWeek defines it.
        // Where weeks start on Sunday, a Sunday would move forward to Monday, so it goes back a day first.
        if (it.get(DAY_OF_WEEK) == Calendar.SUNDAY) it.add(Calendar.DATE, -1)
        if (it.get(DAY_OF_WEEK) != MONDAY) {
            it[DAY_OF_WEEK] = MONDAY
        }
        // After the day is moved, the time is cleared to midnight; for example, a Wednesday at
        // 15:30 becomes that week's Monday at 00:00.
        it[HOUR_OF_DAY] = 0
        it[MINUTE] = 0
        it[SECOND] = 0
        it[MILLISECOND] = 0
    }
}

fun View?.getThemeColor(themeAttrId: Int) : Int =
    this?.context?.let {
        // A null view, a null context or an unresolved attribute all give 0, which is a fully
        // transparent colour.
        MaterialColors.getColor(it, themeAttrId, 0)
    } ?: 0

fun OperatorEnum.getOperatorIcon(): Int =
    when(this) {
        OperatorEnum.ORANGE -> R.drawable.ic_logo_orange
        OperatorEnum.T_MOBILE -> R.drawable.ic_logo_tmobile
        OperatorEnum.PLAY -> R.drawable.ic_logo_play
        OperatorEnum.PLUS -> R.drawable.ic_logo_plus
        else -> 0
    }

fun resolveThemeAttrResourceId(attr_: Int, context_: Context): Int {
    val typedValue = TypedValue()
    context_.theme.resolveAttribute(attr_, typedValue, true)
    // resourceId stays 0 when the attribute is missing or resolves to a literal value rather than
    // a resource reference.
    return typedValue.resourceId
}


fun Date.addDays(day: Int): Date {
    val cal = Calendar.getInstance()
    cal.setTime(this)
    // add carries across month and year boundaries, so December 31 plus 1 gives January 1 of the
    // next year; negative counts go back, and the receiver is not modified.
    cal.add(Calendar.DAY_OF_YEAR, day)
    return cal.getTime()
}

/**
 * A homeWifiTrackerId of 0 counts as no active tracker.
 */
fun VelbeZoState.isActiveTracker(): Boolean = homeWifiTrackerId != 0L

/**
 * Only the AddingTrackerState subtype counts; every other state gives false.
 */
fun VelbeZoState.isAddingTracker(): Boolean = this is VelbeZoState.AddingTrackerState

fun AssertionError.isSockNameFailure(): Boolean {
    Logging.LOGGER
    // Both a non-null cause and a case-sensitive match in the message are required; a null message
    // gives false.
    return cause != null &&
            (message?.contains("getsockname failed", false) ?: false)
}

fun Date.isSameWeek(): Boolean {
    // Compares against the current time in the default locale and time zone, so where a week
    // starts comes from the locale.
    val cal = Calendar.getInstance()
    val diffCal = Calendar.getInstance()
    diffCal.setTime(this)
    val yearEq = cal.get(Calendar.YEAR) == diffCal.get(Calendar.YEAR)
    val weekEq = cal.get(Calendar.WEEK_OF_YEAR) == diffCal.get(Calendar.WEEK_OF_YEAR)
    return yearEq && weekEq
}

/**
 * Arguments are positional and must match the constructor's order; oxygen passes only a minimum
 * and temperature only a maximum, and null notification flags become false.
 */
fun CustomHealthDataValues.toZoneSettings() = TorlaRiaSettingsData(
    this.bloodPressureNotification ?: false,
    this.systolicBloodPressureMin,
    this.systolicBloodPressureMax,

    this.diastolicBloodPressureMin,
    this.diastolicBloodPressureMax,

    this.pulseNotification ?: false,
    this.pulseMin,
    this.pulseMax,

    this.oxygenNotification ?: false,
    this.bloodOxygenMin,
    this.temperatureNotification ?: false,

    this.bodyTemperatureMax,
)

fun ShareLocationLinkResponse.toEventModel() = ShareLocationLinkEntity(
    id = this.id,
    link = this.link,
    message = this.message,
    msisdn = this.msisdn,
    expireAt = this.expireAt,
    action = this.action,
)

/**
 * A null receiver gives null. A request is kept if at least one of its permissions is not granted,
 * and one with null or empty permissionNames is dropped.
 */
fun Iterable<PermissionRequest>?.filterUngrantedPermissions (context: Context) : List<PermissionRequest>? = this?.filter { permissionRequest ->
    val permissionNames = permissionRequest.permissionNames ?: mutableListOf()
    // any stops at the first ungranted permission, so later names in the same request are neither
    // checked nor logged.
    permissionNames
        .any { permissionName ->
            val notGranted = ContextCompat.checkSelfPermission(
                context,
                permissionName
            ) != PackageManager.PERMISSION_GRANTED
            if(notGranted)
                AppLogger.logVerboseTag("PERMISSION_CHECK","PERMISSION_NOT_GRANTED $permissionName")
            else
                AppLogger.logVerboseTag("PERMISSION_CHECK","PERMISSION_GRANTED $permissionName")
            notGranted
        }
}

fun Context.findOnBackPressedOwner(): OnBackPressedDispatcherOwner? {
    var ctx = this
    // Unwraps ContextWrapper layers until an owner is found; for example, a ContextThemeWrapper
    // around an activity resolves to the activity, and a non-wrapper that is not an owner gives
    // null.
    while (ctx !is OnBackPressedDispatcherOwner) {
        ctx = (ctx as? ContextWrapper)?.baseContext ?: return null
    }
    return ctx
}

/**
 * Leaves the definition unchanged.
 */
fun KoinDefinition<*>.noop() {
    /* no-op */
}
