/*
 * Formats a Location as one line of text, using a shared timestamp pattern.
 */
package localization

import android.annotation.SuppressLint
import android.location.Location
import java.text.SimpleDateFormat
import java.util.Locale

object LocationFormat {

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
        val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        @JvmStatic
        fun getLocationString(`object`: Location?): String {
            // With Locale.US, latitude 52.5, longitude 13.4 and accuracy 7.6 give "(52.500000,
            // 13.400000) - accuracy: 8" plus the formatted time; a null location gives "null".
            return if (`object` == null) "null" else String.format(
                Locale.US,
                "(%f, %f) - accuracy: %.0f, date: %s",
                `object`.latitude, `object`.longitude, `object`.accuracy,
                timestampFormat.format(`object`.time),
            )
        }


}
