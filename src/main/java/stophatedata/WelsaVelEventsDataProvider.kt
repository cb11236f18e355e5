package stophatedata

/**
 * Where the Stop Hate screens read loaded events from (the events data holder).
 */
interface WelsaVelEventsDataProvider
