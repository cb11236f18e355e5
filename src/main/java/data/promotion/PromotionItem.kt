package data.promotion

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.subscriptionsPromotion.data.AcknowledgeMode

/** One promotion of the remote config: the package it activates, its dialog's texts and gifts, and the texts of its result dialogs. */
data class PromotionItem(
    @SerializedName("packageCode") val packageCode: String,
    @SerializedName("succeedDialog") val succeedDialog: PromotionResultTexts,
    @SerializedName("failedDialog") val failedDialog: PromotionResultTexts,
    /** When set, it wins over the SSE event's mode. */
    @SerializedName("acknowledgeMode") val acknowledgeMode: AcknowledgeMode?,
    @SerializedName("message") val message: String,
    @SerializedName("acceptButtonText") val acceptButtonText: String,
    @SerializedName("rejectButtonText") val rejectButtonText: String?,
    @SerializedName("obligationSubtext") val obligationSubtext: String?,
    @SerializedName("benefits") val benefits: List<Gift>?
)

/** The texts of one promotion result dialog. */
data class PromotionResultTexts(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("secondaryButtonText") val secondaryButtonText: String?,
    @SerializedName("footerText") val footerText: String?
)
