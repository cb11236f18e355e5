package app.dortera

import app.zenlevik.WelsaVelEventDetailsHardData

/**
 * Wraps WelsaVelEventDetailsHardData so it can be used as an EventListItem.
 */
data class WelsaVelEventDetailsHardItem(val item: WelsaVelEventDetailsHardData) : EventListItem
