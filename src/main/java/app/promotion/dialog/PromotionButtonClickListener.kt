/*
 * Click handler for the operator promotion dialog's buttons: it sends a decline or accept intent
 * for the promotion to the main map activity's tracker view model, then dismisses the dialog.
 */
package app.promotion.dialog

import android.app.Dialog
import android.view.View
import app.mvi.AcceptPromotionIntent
import app.mvi.DeclinePromotionIntent
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData

class PromotionButtonClickListener(
    private val activity: MainMapActivity, private val promotionData: OperatorPromotionData,
    private val dialog: Dialog, val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Type 0 declines; every other value accepts.
        when (type) {
            0 -> {
                activity.trackerViewModel.value.dispatch(
                    DeclinePromotionIntent(promotionData)
                )
                dialog.dismiss()
            }
            else -> {
                activity.trackerViewModel.value.dispatch(
                    AcceptPromotionIntent(promotionData)
                )
                dialog.dismiss()
            }
        }
    }
}
