package app.durations

import locationsharing.model.ExpirationTimeShareLink
import pl.fenlalia.gjd.locationsharing.domain.SharingType

/**
 * The "share_location_config" remote-config JSON (read by SharingConfigRepository): the sharing
 * actions and which of them each kind of localizable offers.
 */
class ShareLocationConfig(
    val items: List<ShareConfigItem>,
    val childGroup: ShareConfigGroup,
    val gpsGroups: List<ShareConfigGroup>,
    val defaultGroup: ShareConfigGroup
)

/** Action ids offered to a group; a GPS group applies to the device models it lists. */
class ShareConfigGroup(
    val actions: List<String>,
    val mainButtonTitle: String,
    val mainButtonTitleShort: String,
    val deviceModels: List<Long>? = null
)

class ShareConfigItem(
    val id: String,
    val shortTitle: String,
    val sharedLinkMessage: String,
    val subtitle: String? = null,
    val sharingType: SharingType? = null,
    val extras: ShareConfigExtras? = null
)

class ShareConfigExtras(val times: List<ExpirationTimeShareLink>? = null)
