/*
 * Gives dashboard configuration code a preferences store based on AppSharedPreferences.
 */
package app.dashboard3

import android.content.Context
import app.core.AppSharedPreferences

class DashboardConfigurationPreferencesRepository(context: Context) :
    AppSharedPreferences(context)
