package app.welsavel

import pl.fenlalia.gjd.parentalControl.domain.ParentalApplicationGroups

/**
 * Told when the child opens an application of a restricted group.
 */
interface ParentalRestrictionHandler {
    fun onRestrictedApplication(group: ParentalApplicationGroups?)
}
