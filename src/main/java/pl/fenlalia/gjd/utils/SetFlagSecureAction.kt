/*
 * On invocation, adds FLAG_SECURE to the activity's window, keeping its content out of
 * screenshots.
 */
package pl.fenlalia.gjd.utils

import android.app.Activity
import android.view.WindowManager

public class SetFlagSecureAction(private val activity: Activity): () -> Unit {
    override fun invoke() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
