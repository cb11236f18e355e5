/*
 * Reacts to a promotion server-sent event by looking up the promotion in remote config and, if one
 * is found, posting a dialog event for it.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.mvi.ShowSubscriptionsPromotionDialogEvent
import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData
import promotion.PromotionSseEvent
import data.promotion.OperatorPromotionsInfo

class RegisterSubPromotionSseEventHandler(private val viewModel: MainMapViewModel) : (PromotionSseEvent) -> Unit {
    override fun invoke(event: PromotionSseEvent) {
        // The promotions map is read from remote config under this key; if the config is missing
        // or the key is absent, nothing is posted.
        val remoteConfig = viewModel.remoteConfig.getRemoteObjectOrNull(OperatorPromotionsInfo::class.java, "OperatorPromotion_remoteConfig_dialog") as OperatorPromotionsInfo?
        remoteConfig?.promotions?.get(event.promotionKey)?.let { promotionItem ->
            val mode = promotionItem.acknowledgeMode ?: event.acknowledgeMode
            // The event id is kept so that accepting the promotion can confirm this event later.
            val promotion = OperatorPromotionData(promotionItem, mode, event.eventId)
            viewModel.liveEvents.postValue(ShowSubscriptionsPromotionDialogEvent(promotion))
        }
    }
}
