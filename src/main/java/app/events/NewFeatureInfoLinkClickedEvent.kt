package app.events

/**
 * A new-feature dialog's secondary link was tapped.
 */
object NewFeatureInfoLinkClickedEvent : NewFeatureInfoEvent("new_feature_info_link_clicked")
