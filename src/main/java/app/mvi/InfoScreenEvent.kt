package app.mvi

/**
 * What the main map's tracker view model posts to the map: info screens, the tracker connection
 * dialogs and the promotion dialogs.
 */
interface InfoScreenEvent
