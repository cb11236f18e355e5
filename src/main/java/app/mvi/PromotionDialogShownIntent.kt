/*
 * Main map intent carrying the operator promotion data of the dialog.
 */
package app.mvi

import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData

data class PromotionDialogShownIntent(val operatorPromotionData: OperatorPromotionData) : MainMapIntent
