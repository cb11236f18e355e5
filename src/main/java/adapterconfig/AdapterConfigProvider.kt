package adapterconfig

/** How the main map's list of localizables is set up: whether it hides the user's own phone (it does not). */
class AdapterConfigProvider {
    fun getConfig(): Boolean = false
}
