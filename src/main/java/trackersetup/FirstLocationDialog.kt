package trackersetup

import android.app.Dialog
import android.content.Context

/** The one progress dialog shown while a new tracker waits for its first location. */
class FirstLocationDialog(val context: Context) {
    var dialog: Dialog? = null
}
