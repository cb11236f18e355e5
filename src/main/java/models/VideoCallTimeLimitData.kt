/*
 * Holds a room id and maximum call duration, exposed to Java as plain fields.
 */
package models

data class VideoCallTimeLimitData(@JvmField val roomId: String, @JvmField val maxCallDuration: Int)
