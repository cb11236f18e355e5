package app.welsavel

import app.zenlevik.WelsaVelContextItemData

/**
 * The order of a keyword's contexts in its hard item, the latest first (the collapsed item shows the first one).
 */
class ItemComparator : Comparator<WelsaVelContextItemData> {
    override fun compare(first: WelsaVelContextItemData, second: WelsaVelContextItemData): Int =
        second.eventDate.compareTo(first.eventDate)
}
