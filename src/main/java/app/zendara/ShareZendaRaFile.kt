/*
 * Analytics event for sharing blood data, with the file type as its label.
 */
package app.zendara

data class ShareZendaRaFile(val fileType: String) :
    ZendaRaEvent(action = "share_blood_data", label = fileType)
