/*
 * Event to start an SMS invitation; the recipient number may be null.
 */
package sharing.presentation

data class StartSmsWithInvitationEvent(val msisdn: String?, val message: String) : SharingEvent()
