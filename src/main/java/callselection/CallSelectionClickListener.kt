package callselection

import android.content.Intent
import android.view.View
import pl.fenlalia.gjd.videocalls.VideoCallActivity
import pl.fenlalia.gjd.videocalls.view.CallSelectionView

/** The call selection's buttons: 0 starts a video call with the shown watch, 1 closes the overlay. */
class CallSelectionClickListener(private val view: CallSelectionView, private val action: Int) : View.OnClickListener {

    override fun onClick(clicked: View) {
        if (action == 0) {
            val tracker = view.tracker ?: return
            view.context.startActivity(
                Intent(view.context, VideoCallActivity::class.java)
                    .putExtra("pl.fenlalia.gjd.IntentExtras.ID", tracker.id)
            )
        }
        view.dismiss()
    }
}
