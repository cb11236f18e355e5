/*
 * Info screen event carrying the operator promotion data for a dialog.
 */
package app.mvi

import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData

data class ShowSubscriptionsPromotionDialogEvent(val operatorPromotionData: OperatorPromotionData) : InfoScreenEvent
