package state

/**
 * Class names of the app's services that are running; emptied when the services are stopped.
 */
class ServiceRegistry {
    val serviceClassName: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
}
