/*
 * Info screen event carrying the dialog configuration for a successful subscription.
 */
package app.mvi

import data.promotion.PromotionResultDialogConfig

data class ShowSubscriptionsSucceedDialogEvent(val dialogData: PromotionResultDialogConfig) : InfoScreenEvent
