/*
 * Serves the one-time-code fragment's buttons: action 0 opens the lcnUrl string in WebActivity,
 * and any other value opens the phone dialer prefilled with the configured number.
 */
package app.tracker.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.addNewDevice.fragments.OneTimeCodeFragment

// clickAction selects which of the fragment's buttons this listener serves
class OneTimeCodeClickListener(@JvmField val fragment:OneTimeCodeFragment,@JvmField val clickAction:Int):View.OnClickListener{override fun onClick(view:View){when(clickAction){0->
fragment.startActivity(WebActivity.newIntent(fragment.context,fragment.getString(R.string.lcnUrl)))
else->{val intent=Intent(Intent.ACTION_DIAL)
// ACTION_DIAL only fills in the dialer, so no call starts until the user places it.
intent.setData(Uri.parse("tel:${fragment.getString(R.string.phone_number)}"))
fragment.startActivity(intent)}}}}
