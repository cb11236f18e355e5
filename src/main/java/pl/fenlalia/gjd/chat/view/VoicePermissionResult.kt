/*
 * Reacts to a permission request's outcome: a grant shows a short toast on the listener's
 * activity, and a denial changes nothing.
 */
package pl.fenlalia.gjd.chat.view

import android.widget.Toast
import pl.fenlalia.androidutils.interfaces.OnPermissionRequestResult
import pl.fenlalia.gjd.R

class VoicePermissionResult(val listener: VoiceRecordTouchListener) : OnPermissionRequestResult {

    override fun onGranted() {
        Toast.makeText(listener.activity, R.string.voice_feature_limit, Toast.LENGTH_SHORT).show()
    }

    override fun onDenied() {
        //do nothing
    }
}
