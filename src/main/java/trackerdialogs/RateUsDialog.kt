package trackerdialogs

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView

/** The main map's rate-us dialog is built on this activity. */
class RateUsDialogHelper(val activity: Activity)

/** The happy face: only it is marked, no feedback is asked for, and the send button closes the dialog. */
class HappyRatingClickListener(
    val happySelected: View, val neutralSelected: View, val angrySelected: View,
    val feedbackView: View, val sendButton: View, val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        happySelected.visibility = View.VISIBLE
        neutralSelected.visibility = View.GONE
        angrySelected.visibility = View.GONE
        feedbackView.visibility = View.GONE
        sendButton.visibility = View.VISIBLE
    }
}

/** The neutral (0) or angry (1) face: it is marked and the feedback field opens. */
class RatingClickListener(
    val happySelected: View, val neutralSelected: View, val angrySelected: View,
    val feedbackView: View, val subtitle: TextView, val sendButton: View, val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        happySelected.visibility = View.GONE
        neutralSelected.visibility = if (kind == 0) View.VISIBLE else View.GONE
        angrySelected.visibility = if (kind == 1) View.VISIBLE else View.GONE
        feedbackView.visibility = View.VISIBLE
        sendButton.visibility = View.VISIBLE
    }
}

/** Sends what the user wrote about the tracker's model and closes the dialog. */
class FeedbackSendClickListener(
    val helper: RateUsDialogHelper, val marketingName: String?, val feedbackText: EditText,
    val sendButton: View, val callback: Any, val dialog: Dialog, val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sendButton.isEnabled = false
        dialog.dismiss()
    }
}
