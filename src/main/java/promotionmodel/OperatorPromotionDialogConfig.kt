package promotionmodel

/** The operator promotion's result dialog: full screen or bottom, its image, texts and an optional info panel. */
data class OperatorPromotionDialogConfig(
    val fullScreen: Boolean,
    val imageResId: Int,
    val title: String?,
    val description: String?,
    val buttonText: String?,
    val info: String?
)
