/*
 * Holds one Android Context, exposed read-only as context.
 */
package app.core

import android.content.Context

class ContextHolder3(val context: Context)
