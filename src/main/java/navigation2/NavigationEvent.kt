package navigation2

/**
 * Which packages screen MyPackagesActivity opens.
 */
sealed interface NavigationEvent
