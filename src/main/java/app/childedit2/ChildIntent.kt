package app.childedit2

/**
 * What the child edit screen asks its view model to do.
 */
interface ChildIntent
