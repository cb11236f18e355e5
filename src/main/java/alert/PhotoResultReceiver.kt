/*
 * Turns a photo-result broadcast into one of two callbacks: onSuccess if its boolean extra is
 * true, otherwise onFailed.
 */
package alert

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class PhotoResultReceiver(
    private val onSuccess:()-> Unit,
    private val onFailed: ()->Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, pIntent: Intent) {
        // A missing extra defaults to false, so it counts as a failure.
        val wasMade : Boolean? = pIntent.getBooleanExtra("pl.fenlalia.gjd.IntentExtras.PHOTO_WAS_MADE", false) == true
        if (wasMade == true){
            onSuccess.invoke()

        }else{
            onFailed.invoke()
        }

    }
}
