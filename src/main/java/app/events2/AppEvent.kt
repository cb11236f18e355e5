package app.events2

/** What the chat's view model reports to its screen. */
interface AppEvent
