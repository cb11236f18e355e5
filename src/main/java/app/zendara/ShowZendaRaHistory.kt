/*
 * Analytics event for opening the full blood data history, labelled by click location.
 */
package app.zendara

data class ShowZendaRaHistory(val clickLocation: String) : ZendaRaEvent(action = "show_full_blood_data_history", label = clickLocation)
