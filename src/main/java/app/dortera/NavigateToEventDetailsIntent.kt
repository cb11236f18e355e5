/*
 * Date-range intent carrying a category id, which the events view model's handleIntent passes over
 * without action.
 */
package app.dortera

data class NavigateToEventDetailsIntent(val categoryId: String) : DateRangeIntent
