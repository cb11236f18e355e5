package app.promotion.dialog

import android.app.Dialog
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.databinding.DialogOperatorPromotionBinding
import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData

/**
 * The operator promotion dialog's controller, one for the app (dialogViewModules). The early-access wiring
 * (bindCheckedState, confirmPromotion) is still pending with its listeners.
 */
class OperatorPromotionController {

    companion object {
        /** Without early access the accept button carries the promotion's text and accepts at once. */
        fun setupAcceptButton(binding: DialogOperatorPromotionBinding, promotionData: OperatorPromotionData,
                              activity: MainMapActivity, dialog: Dialog) {
            binding.button.text = promotionData.promotion.acceptButtonText
            binding.button.setOnClickListener(PromotionButtonClickListener(activity, promotionData, dialog, 1))
        }
    }
}
