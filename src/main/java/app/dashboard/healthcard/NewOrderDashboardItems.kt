/*
 * Carries a list of WidgetItem as a DashboardAction; equality compares the list contents.
 */
package app.dashboard.healthcard

data class NewOrderDashboardItems(val newOrder: List<WidgetItem>) : DashboardAction
