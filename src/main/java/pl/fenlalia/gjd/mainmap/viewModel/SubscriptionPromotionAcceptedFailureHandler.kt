/*
 * Failure callback for accepting a promotion: whatever the error, it posts the promotion's
 * failed-dialog data as a dialog event.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.mvi.ShowSubscriptionsFailedDialogEvent
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData

class SubscriptionPromotionAcceptedFailureHandler(private val viewModel: MainMapViewModel,
                                                  private val promotion: OperatorPromotionData) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        viewModel.liveEvents.postValue(ShowSubscriptionsFailedDialogEvent(promotion._operatorPromotionFailedDialogData))
    }
}
