package app.volume

/** The volume the user chose on the slider. */
data class SetVolumeIntent(val volume: Int)
