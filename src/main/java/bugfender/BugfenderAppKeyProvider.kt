package bugfender

import android.content.Context
import pl.fenlalia.gjd.R

/** The Bugfender app key of this build, from its resources. */
class BugfenderAppKeyProvider(context: Context) {
    val key: String = context.getString(R.string.bugfender_app_key)
}
