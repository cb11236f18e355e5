package app.promotion.dialog

import android.app.Dialog
import android.view.View
import app.listeners.MainMapHolder
import app.mvi.AcceptPromotionIntent
import app.mvi.DeclinePromotionIntent
import pl.fenlalia.gjd.mainmap.viewModel.MainMapViewModel2
import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData

/**
 * Type 0 sends a decline intent and any other value sends an accept intent. Both paths then
 * dismiss the dialog.
 */
class PromotionButtonClickListener(
    private val action: MainMapHolder, private val promotionData: OperatorPromotionData,
    private val dialog: Dialog, val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (action.activity.viewModelLazy.value as MainMapViewModel2).onIntent(
                    DeclinePromotionIntent(promotionData)
                )
                dialog.dismiss()
            }
            else -> {
                (action.activity.viewModelLazy.value as MainMapViewModel2).onIntent(
                    AcceptPromotionIntent(promotionData)
                )
                dialog.dismiss()
            }
        }
    }
}
