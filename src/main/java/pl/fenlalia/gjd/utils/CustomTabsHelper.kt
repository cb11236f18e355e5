package pl.fenlalia.gjd.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a link of the app's texts (a Stop Hate category's info button) in the browser, outside the app's task.
 */
class CustomTabsHelper {

    fun openCustomTab(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
