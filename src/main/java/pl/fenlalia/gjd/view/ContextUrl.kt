package pl.fenlalia.gjd.view

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in the browser (the operator logo's link). */
fun Context.openUrl(url: String) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
