package providers

/**
 * Names the activity class that is the root of the app's screens.
 */
interface RootClassProvider {
    fun getRootClass(): Class<*>
}
