package providers

/** The launch data the splash holds (injected lazily; the splash reads nothing from it yet). */
class LaunchRepository
