/*
 * Maps eight JSON keys to SmartAssistantData entries for Gson to fill. Each key pairs accuracy
 * with a case, some with a bts variant, and a key missing from the JSON keeps its default.
 */
package pl.fenlalia.gjd.smartAssistant

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses;
 * each absent entry then comes from its own createDefaultInfo() call.
 */
data class ChildrenSmartAssistantConfiguration(
    @SerializedName("notAccurate_noApp")
    val notAccurateNoApp: SmartAssistantData = SmartAssistantInfoFactory.createDefaultInfo(),

    @SerializedName("notAccurate_noApp_bts")
    val notAccurateNoAppBts: SmartAssistantData = SmartAssistantInfoFactory.createDefaultInfo(),

    @SerializedName("notAccurate_sos")
    val notAccurateSos: SmartAssistantData = SmartAssistantInfoFactory.createDefaultInfo(),

    @SerializedName("notAccurate_sos_bts")
    val notAccurateSosBts: SmartAssistantData = SmartAssistantInfoFactory.createDefaultInfo(),

    @SerializedName("accurate_sos")
    val accurateSos: SmartAssistantData = SmartAssistantInfoFactory.createDefaultInfo(),

    @SerializedName("notAccurate_pc")
    val notAccuratePc: SmartAssistantData = SmartAssistantInfoFactory.createDefaultInfo(),

    @SerializedName("notAccurate_pc_bts")
    val notAccuratePcBts: SmartAssistantData = SmartAssistantInfoFactory.createDefaultInfo(),

    @SerializedName("accurate_pc")
    val accuratePc: SmartAssistantData = SmartAssistantInfoFactory.createDefaultInfo()
)
