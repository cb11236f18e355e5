package sseevents

import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData

/** An operator promotion sent over SSE; MainMapViewModel2 hands its data to the promotion dialog logger. */
data class OperatorPromotionSseEvent(val operatorPromotionData: OperatorPromotionData)
