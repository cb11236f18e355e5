package app.events

/**
 * The video of a new-feature dialog started playing.
 */
object VideoPlayingEvent : NewFeatureInfoEvent("new_feature_info_video_playing")
