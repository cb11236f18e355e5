package app.util3

import locationsharing.model.ShareLocationAction
import pl.fenlalia.gjd.locationsharing.domain.SharingType

/** The action shares the watch itself with another phone (by its number), not a link. */
fun isTrackerSharing(action: ShareLocationAction): Boolean = action.sharingType == SharingType.TRACKER
