/*
 * Wraps a Context in a read-only property and does nothing else.
 */
package app.core

import android.content.Context

class ContextHolder2(val context: Context)
