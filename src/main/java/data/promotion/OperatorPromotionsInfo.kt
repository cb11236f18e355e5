/*
 * Gson model holding promotion items keyed by string under "promotions".
 */
package data.promotion

import com.google.gson.annotations.SerializedName

data class OperatorPromotionsInfo(
    @SerializedName("promotions") val promotions: Map<String, PromotionItem>
)
