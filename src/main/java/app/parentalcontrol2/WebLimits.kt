package app.parentalcontrol2

/**
 * Which kinds of pages the child's browsers block: YouTube, chat and social media.
 */
data class WebLimits(
    var youTube: Boolean,
    var chat: Boolean,
    var socialMedia: Boolean
)
