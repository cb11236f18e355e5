package locationData

/**
 * Gives the manipulators that turn a localizable's stored cell (BTS) data into what the map draws.
 */
interface BtsDataManipulatorsProvider
