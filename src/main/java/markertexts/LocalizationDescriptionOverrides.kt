package markertexts

/**
 * The remote config's "localizationDescriptionTextOverrides": marker label texts keyed by location source name, which
 * replace the built-in location-source description on every marker.
 */
class LocalizationDescriptionOverrides(val labels: Map<String, String> = emptyMap())
