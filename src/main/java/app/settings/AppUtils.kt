package app.settings

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.dialogs.HtmlUtils
import app.dialogs.FieldParser
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.tracker.beans.Agreement
import pl.fenlalia.gjd.utils.ImageLoader
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.tracker.beans.CustomHealthDataValues
import pl.fenlalia.tracker.beans.CyclicBloodMeasurementsSettings
import app.health.TorlaRiaSettingsData
import app.cyclic.schedule.CyclicSettingsViewData
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The helpers that callers reach as AppUtils.x (settings/AppUtils.kt holds them as top-level
 * functions of another package).
 */
object AppUtils {
    @JvmStatic fun hasPermission(context: Context, permissionName: String): Boolean =
        ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED

    /** The requests with at least one permission not granted yet. */
    /** Loads the image at path into the view without the session's authorization. */
    @JvmStatic fun loadImage(loader: ImageLoader, imageView: ImageView, path: String) = loader.picassoProxy.load(imageView, path, false)

    /**
     * One agreement of a frame, in the server's order: id, version, mandatory, content, name, title (the name is
     * its label, the title the message shown while it is required).
     */
    @JvmStatic fun readAgreement(parser: FieldParser): Agreement {
        val id = parser.nextLong()!!
        val versionNumber = parser.nextInt()!!
        val mandatory = parser.nextBoolean()
        val content = parser.nextText()
        return Agreement(id, versionNumber, mandatory, parser.nextText(), parser.nextText(), content)
    }

    @JvmStatic fun filterUngrantedPermissions(requests: Iterable<PermissionRequest>?, context: Context): List<PermissionRequest>? =
        requests?.filter { request -> request.permissionNames.orEmpty().any { !hasPermission(context, it) } }

    /** Keeps the date and sets the last millisecond of it, 23:59:59.999. */
    @JvmStatic fun setEndOfDay(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
    }

    /** Monday of the calendar's week, 00:00:00.000; a Sunday ends its week, whatever the calendar's first day of week. */
    @JvmStatic fun setToStartOfWeek(calendar: Calendar) = settings.setToStartOfWeek(calendar)

    /** The date moved by the given days (negative: back), across year ends. */
    @JvmStatic fun addDays(date: Date, days: Int): Date =
        Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_YEAR, days) }.time

    @JvmStatic fun getColorCompat(colorId: Int, context: Context): Int = ContextCompat.getColor(context, colorId)

    @JvmStatic fun getColor(colorId: Int, context: Context): Int = getColorCompat(colorId, context)

    @JvmStatic fun resolveThemeAttrResourceId(attr: Int, context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }

    /** Hidden for a null or empty value; otherwise shown as HTML, links clickable. */
    @JvmStatic fun setTextOrHide(view: TextView, value: String?) {
        if (value.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.text = HtmlUtils.fromHtml(value)
        if (value.lowercase(Locale.ROOT).contains("href=")) view.movementMethod = LinkMovementMethod.getInstance()
        view.visibility = View.VISIBLE
    }

    @JvmStatic fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Failures are only printed; the file may be left partial. */
    @JvmStatic fun saveBitmapAsPng(bitmap: Bitmap, file: File) {
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** True when the date falls in the current week of the current year. */
    @JvmStatic fun isSameWeek(date: Date): Boolean {
        val now = Calendar.getInstance()
        val other = Calendar.getInstance().apply { time = date }
        return now[Calendar.YEAR] == other[Calendar.YEAR] && now[Calendar.WEEK_OF_YEAR] == other[Calendar.WEEK_OF_YEAR]
    }

    @JvmStatic fun toPolishShortName(day: Weekdays): String = when (day) {
        Weekdays.MONDAY -> "pon."
        Weekdays.TUESDAY -> "wt."
        Weekdays.WEDNESDAY -> "śr."
        Weekdays.THURSDAY -> "czw."
        Weekdays.FRIDAY -> "pt."
        Weekdays.SATURDAY -> "sob."
        Weekdays.SUNDAY -> "nd."
    }

    /** A tracker's health settings as alert thresholds; a missing notification flag is off. */
    @JvmStatic fun toZoneSettings(values: CustomHealthDataValues) = with(values) {
        TorlaRiaSettingsData(
            bloodPressureNotification ?: false, systolicBloodPressureMin, systolicBloodPressureMax,
            diastolicBloodPressureMin, diastolicBloodPressureMax, pulseNotification ?: false, pulseMin, pulseMax,
            oxygenNotification ?: false, bloodOxygenMin, temperatureNotification ?: false, bodyTemperatureMax
        )
    }

    /** A cyclic measurement schedule as its screens show it; null flags map to false. */
    @JvmStatic fun toCyclicSettings(settings: CyclicBloodMeasurementsSettings) = with(settings) {
        CyclicSettingsViewData(
            isHolterMode = isEnableHolter,
            hours = hours,
            weekdays = weekdays,
            notificationsEnabled = enableMeasurementNotifications ?: false,
            reminderEnabled = enableReminderNotifications ?: false,
            enableTemperatureMeasurement = enableTemperatureMeasurement ?: false,
            enableSaturationMeasurement = enableSaturationMeasurement ?: false,
            enableBloodPressureAndPulseMeasurement = enableBloodPressureAndPulseMeasurement ?: false
        )
    }
}
