package locationsharing.model

import pl.fenlalia.gjd.locationsharing.domain.SharingType

/**
 * Możliwe akcja po kliknięciu w Shate location link
 */
data class ShareLocationAction (
    val id: String,
    val shortTitle: String,
    val sharedLinkMessage: String,
    val sharingType: SharingType,
    val times: List<ExpirationTimeShareLink>,
    val subtitle: String?,
){
  /**
   * As text, an action shows only its short title and leaves out every other field.
   */
  override fun toString(): String {
    return shortTitle
  }
}
