package markertexts

/** Remote texts that replace the markers' localization descriptions, by the description they replace. */
data class LocalizationDescriptionOverrides(val overrides: Map<String, String> = emptyMap())
