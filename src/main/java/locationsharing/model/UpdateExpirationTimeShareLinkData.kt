/*
 * Pairs a link id with the new expiration choice to apply to it.
 */
package locationsharing.model

data class UpdateExpirationTimeShareLinkData(
    val id: Long,
    val expirationDate: ExpirationTimeShareLink
)
