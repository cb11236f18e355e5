package app.ui.widget

import android.content.Context
import app.core.AppSharedPreferences

/**
 * Adds nothing to AppSharedPreferences; all behaviour is inherited.
 */
class ContextBoundView(context: Context) : AppSharedPreferences(context)
