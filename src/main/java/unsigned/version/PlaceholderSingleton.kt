package unsigned.version

/**
 * A single instance object.
 */
private object PlaceholderSingleton
