/*
 * Turns a device's package data into display strings. Both strings are built once in init and are
 * not updated afterwards.
 */
package pl.fenlalia.gjd.payments

import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.beans.packages.Device

class CyclicPaymentViewModel(device: Device, val app: GJDApplication) : ViewModel() {
    val device: Device
    val packageDescription: String
    val validToText: String

    init {
        this.device = device
        // Two-digit day and month and a four-digit year, separated by dots, in the default locale.
        val simpleDateFormatOut: SimpleDateFormat by lazy { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()) }
        val calendar = Calendar.getInstance()
        // When validTo is null, the calendar keeps the current time, so the text shows today's
        // date.
        device.validTo?.let {
            calendar.timeInMillis = it
        }
        validToText = simpleDateFormatOut.format(calendar.time)
        // A null or empty packageName selects the no-package string. Any other name is put into
        // the package format string.
        packageDescription = if (!device.packageName.isNullOrEmpty()) {
            app.getString(R.string.fragment_packages_config_package, device.packageName)
        } else {
            app.getString(R.string.fragment_packages_config_no_package)
        }
    }

}
