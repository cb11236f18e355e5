package app.sharing.viewstate

/**
 * State of the location-sharing screen's drop-down menu of sharing types.
 */
interface DropDownMenuViewState
