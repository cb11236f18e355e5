package app.events

/**
 * A new-feature dialog's link was opened.
 */
object NewFeatureInfoOpenedEvent : NewFeatureInfoEvent("new_feature_info_opened")
