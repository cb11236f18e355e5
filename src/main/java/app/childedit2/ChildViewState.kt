package app.childedit2

/**
 * A view state of the child edit screen.
 */
interface ChildViewState
