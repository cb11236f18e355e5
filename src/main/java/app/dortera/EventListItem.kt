package app.dortera

/**
 * One row of a Stop Hate category's event list: the soft, medium or hard item.
 */
interface EventListItem
