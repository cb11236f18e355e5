package app.dortera

import app.zenlevik.WelsaVelEventDetailsMediumData

/**
 * Wraps WelsaVelEventDetailsMediumData so it can be used as an EventListItem.
 */
data class WelsaVelEventDetailsMediumItem(val item: WelsaVelEventDetailsMediumData) : EventListItem
