/*
 * After a promotion package is activated, this picks the Completable that acknowledges the
 * promotion's event. The activation response itself is not read.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import io.reactivex.Completable
import app.packages.ActivateUserPackageResponse
import pl.fenlalia.gjd.subscriptionsPromotion.data.AcknowledgeMode
import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData
import io.reactivex.CompletableSource

class SubscriptionPromotionAcceptedAckSelector(private val promotion: OperatorPromotionData,
                                               private val viewModel: MainMapViewModel): (ActivateUserPackageResponse) -> CompletableSource {

    override fun invoke(response: ActivateUserPackageResponse): CompletableSource {
        // The event is confirmed through userApi only when the promotion has an eventId and its
        // mode is USER_INTERACTION; any other case completes at once.
        return promotion.eventId?.let {
            if (AcknowledgeMode.USER_INTERACTION == promotion.acknowledgeMode) {
                viewModel.apiContainer.userApi.confirmEvent(it)
            } else Completable.complete()
        } ?: Completable.complete()
    }
}
