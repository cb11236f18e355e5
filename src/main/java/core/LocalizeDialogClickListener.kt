package core

import android.app.Dialog
import android.view.View
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.tracker.beans.LiveTrackingRequest

/** The locate dialog's buttons: 0 locates the selection once, 1 starts its live tracking. */
class LocalizeDialogClickListener(val activity: MainMapActivity, val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val selected = activity.selectedLocalizable ?: return
        if (kind == 0) {
            activity.localize(selected, true)
            activity.mapCameraAnimator.value.animateToLocalizable(selected)
        } else {
            activity.toggleLiveTracking(LiveTrackingRequest(TrackerIdHolder(selected.id), true))
        }
    }
}
