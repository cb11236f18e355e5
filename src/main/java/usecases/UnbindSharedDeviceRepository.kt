package usecases

import pl.fenlalia.gjd.locationsharing.repository.ShareLocationLinkRepository

/** Unbinds a device shared with this account, through the share-link repository's API. */
class UnbindSharedDeviceRepository(val repository: ShareLocationLinkRepository)
