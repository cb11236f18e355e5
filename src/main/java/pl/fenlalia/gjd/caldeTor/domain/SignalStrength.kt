package pl.fenlalia.gjd.caldeTor.domain

/** The signal of a Wi-Fi network a tracker scanned (the home Wi-Fi list shows one icon a level). */
enum class SignalStrength { NONE, LOW, MEDIUM, HIGH }
