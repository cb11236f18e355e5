/*
 * Holds the title text of a notification shown on a health card.
 */
package app.ui2

data class NotificationHealthCard(val title: String)
