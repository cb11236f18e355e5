/*
 * Main map intent carrying the operator promotion data it refers to.
 */
package app.mvi

import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData

data class AcceptPromotionIntent(val operatorPromotionData: OperatorPromotionData) : MainMapIntent
