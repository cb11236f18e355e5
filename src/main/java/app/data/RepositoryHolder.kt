/*
 * Wraps one ShareLocationLinkRepository in a read-only property so it can be passed as a single
 * value.
 */
package app.data

import pl.fenlalia.gjd.locationsharing.repository.ShareLocationLinkRepository

class RepositoryHolder(val repository: ShareLocationLinkRepository) {



}
