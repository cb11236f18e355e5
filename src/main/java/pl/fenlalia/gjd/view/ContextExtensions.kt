package pl.fenlalia.gjd.view

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the address in the phone's browser (the operator logo's link). */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
