package pl.fenlalia.gjd.smartAssistant

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object for smart assistant
 */
data class SmartAssistantData(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("htmlContent")
    val htmlContent: String? = null,
    @SerializedName("primaryButtonText")
    val primaryButtonText: String? = null,
    @SerializedName("primaryButtonAction")
    val primaryButtonAction: SmartAssistantAction? = null,
    @SerializedName("primaryButtonParam")
    val primaryButtonParam: String? = null,
    @SerializedName("secondaryButtonText")
    val secondaryButtonText: String? = null,
    @SerializedName("secondaryButtonAction")
    val secondaryButtonAction: SmartAssistantAction? = null,
    @SerializedName("secondaryButtonParam")
    val secondaryButtonParam: String? = null,
)
