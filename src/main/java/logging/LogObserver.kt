package logging

/**
 * A lookup type of analyticsModule: the logging side that the user-data manager serves; no caller reads a member of it.
 */
interface LogObserver
