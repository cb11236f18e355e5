package mapcallbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pl.fenlalia.gjd.activity.MainMapActivity

/** The video call's result: the main map's call selection closes. */
class VideoCallResultHandler(val activity: MainMapActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.callSelectionView?.dismiss()
    }
}
