/*
 * Gives AppSharedPreferences built from a Context and adds no members.
 */
package ui.widget

import android.content.Context
import app.core.AppSharedPreferences

class ContextBaseView(context: Context): AppSharedPreferences(context)
