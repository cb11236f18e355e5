/*
 * The AppPreferences argument is not declared as a property, so instances keep no state and
 * declare no members.
 */
package app.dialogs3

import app.core.AppPreferences

class PreferencesAwareHolder(appPreferencesManager: AppPreferences) {
}
