/*
 * Pairs a nullable groupId with a trackerId; equality and hashCode compare by value.
 */
package pl.fenlalia.tracker.beans

data class VideoCallBusyData(
    val groupId: String?,
    val trackerId: Long,
)
