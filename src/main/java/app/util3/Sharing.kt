package app.util3

import locationsharing.model.ExpirationTimeShareLink
import locationsharing.model.ShareLocationAction
import pl.fenlalia.gjd.locationsharing.domain.SharingType

/** The action shares the watch itself with another phone (by its number), not a link. */
fun isTrackerSharing(action: ShareLocationAction): Boolean = action.sharingType == SharingType.TRACKER

/** Index of the first expiry time marked as the default, the first one when none is. */
fun indexOfFirstSelected(times: List<ExpirationTimeShareLink>): Int = times.indexOfFirst { it.default }.coerceAtLeast(0)
