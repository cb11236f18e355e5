/*
 * Intent carrying the shared link entity whose location sharing should be cancelled.
 */
package sharing.presentation

import locationsharing.model.ShareLocationLinkEntity

data class CancelShareLocationIntent(val cancelShareLocation: ShareLocationLinkEntity) : SharingIntent()
