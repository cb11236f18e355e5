package ui

/** The app-wide UI state single of applicationModule; nothing reads a member of it yet. */
class UiStateHolder
