/*
 * Holds a package's type, name and renew date; any of these may be null.
 */
package app.core

import pl.fenlalia.tracker.beans.PacketType

data class SuperiorPackageDetails(
    val packetType: PacketType?,
    val packetName: String?,
    val renewDate: String?
)
