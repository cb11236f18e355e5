package pl.fenlalia.gjd.subscriptionsPromotion.data

/**
 * Chooses the moment a promotion counts as acknowledged; NONE never acknowledges it.
 */
enum class AcknowledgeMode {
    /**
     * Acknowledge the promotion when it is shown to the user.
     */
    SHOWN,

    /**
     * Acknowledge the promotion when the user interacts with it.
     */
    USER_INTERACTION,

    /**
     * Do not acknowledge the promotion.
     */
    NONE
}
