package app.util

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.zendara.MeasurementLimits
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.tracker.beans.BloodReferenceData
import java.util.Locale
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * The helpers that callers reach as AppUtils.x (the top-level functions of AppUtils.kt are
 * AppUtilsKt to Java and can't be named through a class in Kotlin).
 */
object AppUtils {
    @JvmStatic fun parametersOf(vararg parameters: Any?) = ParametersHolder(parameters.toMutableList())

    @JvmStatic fun defaultKoinModule(): Koin = GlobalContext.get()

    @JvmStatic fun getDefaultKoinModule(): Koin = defaultKoinModule()

    /** The component's own scope first, then its Koin root scope, then the global root scope. */
    @OptIn(KoinInternalApi::class)
    @JvmStatic fun getKoinScope(callbacks: ComponentCallbacks): Scope = when (callbacks) {
        is AndroidScopeComponent -> callbacks.scope
        is KoinComponent -> callbacks.getKoin().scopeRegistry.rootScope
        else -> GlobalContext.get().scopeRegistry.rootScope
    }

    /** "<full class name>:<qualifier or empty>:<scope qualifier>" */
    @JvmStatic fun buildScopeKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String =
        "${clazz.getFullName()}:${qualifier?.value.orEmpty()}:$scopeQualifier"

    /** The analytics label of the zone screens. */
    @JvmStatic fun zoneEventName(isEditMode: Boolean): String = if (isEditMode) "edit_zone" else "new_zone"

    @JvmStatic fun isPlusFlavour(value: String): Boolean = "plusFlavour" == value

    @JvmStatic fun isFlagEnabled(value: String): Boolean = isPlusFlavour(value)

    /* clickable alpha */
    @JvmStatic fun disableButton(button: Button) {
        button.isEnabled = false
        button.alpha = 0.5f
    }

    @JvmStatic fun enableButton(button: Button) {
        button.isEnabled = true
        button.alpha = 1.0f
    }

    /** Negative ids map to their absolute value. */
    @JvmStatic fun toTrackerId(holder: TrackerIdHolder): TrackerId = TrackerId(abs(holder.trackerId))

    @JvmStatic fun applyBloodReference(limits: MeasurementLimits, bloodReferenceData: BloodReferenceData) {
        limits.sample.diastolicBloodPressureRef = bloodReferenceData.diastolicBloodPressureRef
        limits.sample.systolicBloodPressureRef = bloodReferenceData.systolicBloodPressureRef
        limits.sample.pulseRef = bloodReferenceData.pulseRef
    }

    @JvmStatic fun buildAppIconUrl(packageName: String): String =
        "https://icons.example/devices/applications/icon/bytes?appPackage=$packageName"

    @JvmStatic fun isNotGsm(source: LocationSource): Boolean = source != LocationSource.GSM

    @JvmStatic fun emptyToNull(value: String?): String? = if (value.isNullOrEmpty()) null else value

    /** "abc" becomes "a b c". */
    @JvmStatic fun joinWithSpaces(value: String): String = value.toList().joinToString(" ")

    /** The number without spaces, dashes and brackets; null when nothing is left. */
    @JvmStatic fun formatMsisdn(msisdn: String?): String? = msisdn?.filter { it.isDigit() || it == '+' }?.ifEmpty { null }

    @JvmStatic fun formatPhoneNumber(phone: String): String =
        PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country) ?: phone

    /** An ISO offset date-time in epoch milliseconds; now when it doesn't parse to a value. */
    @JvmStatic fun parseIsoToEpochMillis(value: String): Long = try {
        OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)?.toInstant()?.toEpochMilli()
            ?: System.currentTimeMillis()
    } catch (e: DateTimeParseException) {
        System.currentTimeMillis()
    }

    @JvmStatic fun loadBitmap(uri: Uri, context: Context): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    @JvmStatic fun setupRemoteDialog(
        config: RemoteConfigDialog,
        title: TextView,
        message: TextView,
        positiveButton: Button,
        negativeButton: Button,
        vararg params: Any
    ) {
        // The params array is handed over as a single format argument
        config.formatMessage(params)
        // Texts are replaced only when the formatted value is non-null; visibility is set every time.
        config.titleFormatted?.let { title.text = it }
        config.messageFormatted?.let { message.text = it }
        config.positiveButtonTextFormatted?.let { positiveButton.text = it }
        config.negativeButtonTextFormatted?.let { negativeButton.text = it }
        negativeButton.visibility = if (config.isHideNegativeButton) View.GONE else View.VISIBLE
    }

    /** A tracker's web page title: its model with the word for tracker. */
    @JvmStatic fun getDeviceTitle(context: Context, tracker: pl.fenlalia.tracker.beans.GpsTracker): String =
        context.getString(pl.fenlalia.gjd.R.string.tracker_title, tracker.deviceModel, context.getString(pl.fenlalia.gjd.R.string.tracker))
}
