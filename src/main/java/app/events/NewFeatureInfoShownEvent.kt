package app.events

/**
 * A new-feature dialog was shown.
 */
object NewFeatureInfoShownEvent : NewFeatureInfoEvent("new_feature_info_shown")
