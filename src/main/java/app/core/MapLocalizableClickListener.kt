/*
 * Click listener for a map dialog that acts on the activity's selected localizable and then
 * dismisses the dialog. Code 0 localizes it and pans the camera to it. Any other code pans the
 * camera and starts live tracking for it.
 */
package app.core

import android.app.Dialog
import android.view.View
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.tracker.beans.TrackerLiveTrackingInfo
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class MapLocalizableClickListener internal constructor(private val mainMapActivity: MainMapActivity, val dialog: Dialog, val which: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (which) {
      0 -> {
        // selectedLocalizable must be set before the click, because each !! throws on null.
        mainMapActivity.localize(mainMapActivity.selectedLocalizable!!, true)
        mainMapActivity.mapCameraAnimator.value.animateToLocalizable(mainMapActivity.selectedLocalizable!!)
        dialog.dismiss()
      }
      else -> {
        mainMapActivity.mapCameraAnimator.value.animateToLocalizable(mainMapActivity.selectedLocalizable!!)
        // The localizable's id is wrapped in a TrackerIdHolder and sent with the flag true.
        mainMapActivity.toggleLiveTracking(TrackerLiveTrackingInfo(TrackerIdHolder(mainMapActivity.selectedLocalizable!!.id), true))
        dialog.dismiss()
      }
    }
  }
}
