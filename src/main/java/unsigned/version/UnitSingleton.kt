package unsigned.version

/**
 * A single instance object.
 */
object UnitSingleton
