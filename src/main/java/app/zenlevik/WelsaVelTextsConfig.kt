package app.zenlevik

import com.google.gson.annotations.SerializedName

/**
 * WelsaVel config
 * @param categories texts for each category, keyed by category id
 */
data class WelsaVelTextsConfig(
        @SerializedName("header") var header: Header? = Header(),
        @SerializedName("categories") var categories: Map<String, CategoryConfig> = mapOf()
)
