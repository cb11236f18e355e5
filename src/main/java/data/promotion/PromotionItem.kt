package data.promotion

import com.google.gson.annotations.SerializedName

/** One promotion of the remote config: the package it activates and the texts of its result dialogs. */
data class PromotionItem(
    @SerializedName("packageCode") val packageCode: String,
    @SerializedName("succeedDialog") val succeedDialog: PromotionResultTexts,
    @SerializedName("failedDialog") val failedDialog: PromotionResultTexts
)

/** The texts of one promotion result dialog. */
data class PromotionResultTexts(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("secondaryButtonText") val secondaryButtonText: String?,
    @SerializedName("footerText") val footerText: String?
)
