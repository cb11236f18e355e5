/*
 * Pairs a phone number with a device name that defaults to an empty string.
 */
package pelnoBex

data class ShareDeviceInvitationData(
    val phoneNumber: String,
    val deviceName: String = ""
)
