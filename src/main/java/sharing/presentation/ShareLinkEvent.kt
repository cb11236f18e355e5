package sharing.presentation

/**
 * The user asks to send the active share link again.
 */
object ShareLinkEvent : SharingIntent()
