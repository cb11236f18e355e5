/*
 * Returns the shared-device responses unchanged, letting flattenAsObservable emit each response
 * individually to the sharing setter.
 */
package pl.fenlalia.gjd.repository

import pl.fenlalia.tracker.beans.ShareLocationInfoResponse

object UpdateLocalizationSharing1 : (List<ShareLocationInfoResponse>) -> Iterable<ShareLocationInfoResponse> {
    override fun invoke(localizables: List<ShareLocationInfoResponse>): Iterable<ShareLocationInfoResponse> {
        return localizables
    }
}
