package promotion

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.subscriptionsPromotion.data.AcknowledgeMode

/** SUBSCRIPTIONS_PROMOTION: the remote config's promotion to show and when it counts as acknowledged. */
data class PromotionSseEvent(
    @SerializedName("promotionKey") val promotionKey: String,
    @SerializedName("acknowledgeMode") val acknowledgeMode: AcknowledgeMode?,
    @SerializedName("eventId") val eventId: String?
)
