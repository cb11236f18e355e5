/*
 * Subclasses log under category "ContactsListActivity"; the label defaults to null.
 */
package app.events

import app.core.AnalyticsEvent

abstract class ContactsListEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(category = "ContactsListActivity", action = action, label = label)
