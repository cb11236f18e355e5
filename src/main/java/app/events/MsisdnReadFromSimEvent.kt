/*
 * Logs "msisdn_read_from_sim" through EnterNumberFlowEvent, passing the source as the extras
 * string.
 */
package app.events

data class MsisdnReadFromSimEvent (
        val source: String
) : EnterNumberFlowEvent("msisdn_read_from_sim", source)
