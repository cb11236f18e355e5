/*
 * Holds an Android Context in one read-only property.
 */
package app.model2

import android.content.Context

class AppContextHolder(val context: Context)
