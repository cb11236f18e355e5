package app.events

/**
 * The "don't show again" text of a new-feature dialog was tapped.
 */
object NewFeatureInfoDontShowAgainEvent : NewFeatureInfoEvent("new_feature_info_dont_show_again")
