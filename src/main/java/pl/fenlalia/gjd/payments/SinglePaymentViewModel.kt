/*
 * Builds the display strings for one device's payment status: a title from the package name, an
 * expiry date as day.month.year in the device locale, and a days-remaining text. All three are
 * computed once in init from the device and the app's string resources, so they do not update
 * while the view model lives.
 */
package pl.fenlalia.gjd.payments

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.beans.packages.Device

class SinglePaymentViewModel(device: Device, app: GJDApplication) : ViewModel() {

    val device: Device

    var navController: NavController? = null

    val title:String
    val validToDate:String
    /**
     * Null when the device has no validTo, so callers can hide the days-remaining text.
     */
    val daysLeft:String?

    init {
        this.device = device
        val df by lazy { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()) }

        title = if ( !device.packageName.isNullOrEmpty() )
            app.getString(R.string.payments_package_name, device.packageName)
        else
             app.getString(R.string.payments_custom_package_name)

        // With no validTo the calendar keeps the current time, so the date shown is today's.
        validToDate = df.format( Calendar.getInstance().apply { if(device.validTo != null) timeInMillis = device.validTo.toLong() }.time )


        daysLeft = if (device.validTo != null) {
            val milis = device.validTo.toLong()
            val date = Calendar.getInstance().apply{ timeInMillis = milis }.time

            val now = Calendar.getInstance().time
            val diff = date.time - now.time
            // toDays truncates toward zero: 36 hours left gives 1, and any past date gives zero or
            // a negative count.
            app.getString(R.string.payments_validity, TimeUnit.MILLISECONDS.toDays(diff))
        } else null
    }
}
