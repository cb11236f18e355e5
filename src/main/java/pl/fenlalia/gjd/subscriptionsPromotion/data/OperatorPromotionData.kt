/*
 * Wraps a PromotionItem with its acknowledge mode and event id, and builds the success and failure
 * result dialog configs from the promotion's dialog texts on first access.
 */
package pl.fenlalia.gjd.subscriptionsPromotion.data

import pl.fenlalia.gjd.R

import data.promotion.PromotionItem
import data.promotion.PromotionResultDialogConfig

/**
 * Only the three constructor properties take part in equals, hashCode, toString and copy;
 * trialPeriodDays and the lazy dialog configs do not.
 */
data class OperatorPromotionData(
    val promotion: PromotionItem,
    /**
     * Specifies when the promotion is considered acknowledged.
     */
    val acknowledgeMode: AcknowledgeMode?,
    val eventId: String?
) {

    /** The trial days the server gave when the package was activated; unset before. */
    var trialPeriodDays: Int? = null

    /**
     * Computed once on first read, then cached; uses the activation illustration.
     */
    val _operatorPromotionSucceedDialogData by lazy {
        PromotionResultDialogConfig(
            promotion.succeedDialog.title,
            promotion.succeedDialog.description,
            promotion.succeedDialog.buttonText,
            promotion.succeedDialog.secondaryButtonText,
            promotion.succeedDialog.footerText,
            R.drawable.il_splash_player_activation
        )
    }

    val _operatorPromotionFailedDialogData by lazy {
        // Passes null for the secondary button text and uses the failed-activation illustration.
        PromotionResultDialogConfig(
            promotion.failedDialog.title,
            promotion.failedDialog.description,
            promotion.failedDialog.buttonText,
            null,
            promotion.failedDialog.footerText,
            R.drawable.il_splash_player_activation_failed
        )
    }
}
