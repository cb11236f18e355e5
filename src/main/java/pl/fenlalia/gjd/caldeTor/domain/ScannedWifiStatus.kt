package pl.fenlalia.gjd.caldeTor.domain

/** A scanned Wi-Fi network: new to the zone, or no longer in reach (the list does not let it be picked). */
enum class ScannedWifiStatus { NEW, UNAVAILABLE }
