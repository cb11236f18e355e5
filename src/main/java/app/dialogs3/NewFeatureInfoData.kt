package app.dialogs3

/**
 * Carries the content and display flags for the new-feature info dialog, mostly nullable strings
 * for its texts, media and links.
 */
data class NewFeatureInfoData(
    val title: String?,
    val description1: String?,
    val description2: String?,
    val videoId: String?,
    val videoErrorMessage: String?,
    val imageStartUrl: String?,
    val imageEndUrl: String?,
    val deepLink: String?,
    val deepLinkButtonText: String?,
    val secondaryButtonLink: String?,
    val secondaryButtonText: String?,
    val closeButtonVisible: Boolean,
    val fullScreen: Boolean,
    val showPlayAgainButton: Boolean,
    val showPlayOnYoutubeButton: Boolean,
    val onlyForNotLoggedIn: Boolean,
) {
    /**
     * False for both a null and an empty videoId; computed once at construction.
     */
    val hasVideo: Boolean = !videoId.isNullOrEmpty()
}
