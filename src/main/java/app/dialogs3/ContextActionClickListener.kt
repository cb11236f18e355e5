/*
 * Runs one of two actions on click, chosen by the index given at construction: 0 dials the number
 * in the phone string resource, and any other value opens the system location settings screen.
 */
package app.dialogs3

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.core.PhoneDialer
import pl.fenlalia.gjd.R

class ContextActionClickListener(private val context: Context, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val string = context.getString(R.string.phone)
                PhoneDialer.dialPhoneNumber(context, string)
            }

            else -> context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
