package app.chart2

/**
 * The answer to a request for the events list: the categories with their counts, or the error.
 */
interface CategoriesResult
