package app.events

/**
 * The video of a new-feature dialog was paused.
 */
object VideoPausedEvent : NewFeatureInfoEvent("new_feature_info_video_paused")
