package app.core

/** Developer options: the main map's debug menu shows while [menuEnabled] is on (off by default). */
object DebugOptions {
    @JvmStatic
    var menuEnabled: Boolean = false
}
