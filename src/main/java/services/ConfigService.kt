package services

/** The app configuration service the splash holds (injected lazily; the splash reads nothing from it yet). */
class ConfigService
