/*
 * Logs "select_agree_popup" under StartingActivityEvent, with the chosen agreement action as the
 * extras string.
 */
package app.events

data class AgreementsRequestPopup(
        val agreementAction: String
) : StartingActivityEvent("select_agree_popup", agreementAction)
