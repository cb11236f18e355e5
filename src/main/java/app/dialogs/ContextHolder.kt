/*
 * Wraps one Context and exposes it as a read-only property.
 */
package app.dialogs

import android.content.Context

class ContextHolder(val context: Context)
