package adapterconfig

/** How the main map's list of localizables is set up (handed to its adapter). */
class AdapterConfigProvider {
    fun getConfig(): Any? = null
}
