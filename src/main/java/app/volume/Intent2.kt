package app.volume

/** The volume the user chose on the slider. */
data class Intent2(val volume: Int)
