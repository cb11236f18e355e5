package app.analytics

import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData

/**
 * An analytics logger with one app-wide instance (`singleOf` in analyticsModule): it keeps the operator promotions
 * the server announced, by event id, until one is accepted.
 */
class OperatorPromotionDialogLogger {
    val promotionEvents = LinkedHashMap<String?, OperatorPromotionData>()

    fun registerOrUpdatePromotionEvent(data: OperatorPromotionData) {
        promotionEvents[data.eventId] = data
    }

    fun onPromotionAccepted(data: OperatorPromotionData) {
        promotionEvents.remove(data.eventId)
    }
}
