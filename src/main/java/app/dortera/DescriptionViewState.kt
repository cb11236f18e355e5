package app.dortera

/**
 * What the Stop Hate category's description shows: nothing yet, or the category's header.
 */
interface DescriptionViewState
