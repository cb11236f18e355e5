package logging

/**
 * A lookup type of analyticsModule: the logging side that the Bugfender manager serves; no caller reads a member of it.
 */
interface LogWriter
