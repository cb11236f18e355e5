package eventdetails

import app.zenlevik.WelsaVelEventDetailsListItem

/**
 * The orders of a Stop Hate category's events before they are grouped into the hard (keyword with its contexts),
 * medium (keyword with its apps) and soft (per app) items: the latest event first. The dates are ISO text, so their
 * text order is their time order.
 */
class HardEventsComparator : Comparator<WelsaVelEventDetailsListItem> {
    override fun compare(first: WelsaVelEventDetailsListItem, second: WelsaVelEventDetailsListItem): Int =
        second.eventDate.compareTo(first.eventDate)
}

class MediumEventsComparator : Comparator<WelsaVelEventDetailsListItem> {
    override fun compare(first: WelsaVelEventDetailsListItem, second: WelsaVelEventDetailsListItem): Int =
        second.eventDate.compareTo(first.eventDate)
}

class SoftEventsComparator : Comparator<WelsaVelEventDetailsListItem> {
    override fun compare(first: WelsaVelEventDetailsListItem, second: WelsaVelEventDetailsListItem): Int =
        second.eventDate.compareTo(first.eventDate)
}
