package app.chart2

/**
 * The answer to a request for one category's events: the details, or the error.
 */
interface EventResult
