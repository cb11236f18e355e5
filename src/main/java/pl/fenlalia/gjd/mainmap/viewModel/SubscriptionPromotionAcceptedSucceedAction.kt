/*
 * Success callback for accepting a promotion: it posts the promotion's succeed-dialog data as a
 * dialog event.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.mvi.ShowSubscriptionsSucceedDialogEvent
import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData

class SubscriptionPromotionAcceptedSucceedAction(private val viewModel: MainMapViewModel,
                                                 private val promotion: OperatorPromotionData) : () -> Unit {
    override fun invoke() {
        viewModel.liveEvents.postValue(ShowSubscriptionsSucceedDialogEvent(promotion._operatorPromotionSucceedDialogData))
    }
}
