package app.dortera

import app.zenlevik.WelsaVelEventDetailsSoftData

/**
 * Wraps WelsaVelEventDetailsSoftData so it can be used as an EventListItem.
 */
data class WelsaVelEventDetailsSoftItem(val item: WelsaVelEventDetailsSoftData) : EventListItem
