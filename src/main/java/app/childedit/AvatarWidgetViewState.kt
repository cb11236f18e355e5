package app.childedit

/**
 * What the editable avatar shows.
 */
interface AvatarWidgetViewState
