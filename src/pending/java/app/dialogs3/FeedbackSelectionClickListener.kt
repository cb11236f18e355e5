/*
 * Click listener for the two lower ratings of a feedback dialog: mode 0 selects neutral and any
 * other mode selects angry. Either way only the chosen icon stays visible, and the feedback
 * section opens with a matching prompt. The send button is tagged with the rating, as
 * ActionClickListener mode 0 does for happy, but it is not clicked, so the user can write feedback
 * first.
 */
package app.dialogs3

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.extensions.hide
import app.ui.extensions.makeInvisible
import app.ui.extensions.show
import com.makeramen.roundedimageview.RoundedImageView
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.RateFeedback

class FeedbackSelectionClickListener(
    val happyView: RoundedImageView,
    val neutralView: RoundedImageView,
    val angryView: RoundedImageView,
    val feedbackView: RelativeLayout,
    val feedbackTitleView: TextView,
    val sendFeedbackButton: Button,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                happyView.makeInvisible()
                neutralView.show()
                angryView.makeInvisible()
                feedbackView.show()
                // The prompt comes from a string resource, so it follows the app's localized text;
                // the angry branch uses a different prompt.
                feedbackTitleView.setText(R.string.what_can_we_do_better)
                sendFeedbackButton.tag = RateFeedback.NEUTRAL
            }
            else -> {
                happyView.makeInvisible()
                neutralView.makeInvisible()
                angryView.show()
                feedbackView.show()
                feedbackTitleView.setText(R.string.how_we_can_improve)
                sendFeedbackButton.tag = RateFeedback.ANGRY
            }
        }
    }
}
