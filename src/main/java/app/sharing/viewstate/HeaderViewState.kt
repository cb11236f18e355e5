package app.sharing.viewstate

/**
 * State of the location-sharing screen's header (the localizable and what it shares).
 */
interface HeaderViewState
