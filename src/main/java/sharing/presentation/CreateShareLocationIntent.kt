/*
 * Intent carrying the link data needed to create a new location share.
 */
package sharing.presentation

import locationsharing.model.CreateShareLocationLink

data class CreateShareLocationIntent(val createShareLocationLink: CreateShareLocationLink) : SharingIntent()
