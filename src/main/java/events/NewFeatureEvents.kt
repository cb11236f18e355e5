package events

import app.core.AnalyticsEvent

/** The new-feature dialog's own buttons. */
object NewFeatureEvents {
    /** "See again": the dialog's video played again. */
    @JvmField
    val PLAY_VIDEO = AnalyticsEvent("NewFeatureInfo", "new_feature_info_play_video")
}
