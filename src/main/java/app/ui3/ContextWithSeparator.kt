package app.ui3

import android.content.Context

/**
 * Holds a context together with the separator used when joining text parts.
 */
class ContextWithSeparator(context: Context) {
    val context = context
    /**
     * The separator is fixed; joining "a" and "b" with it gives "a, b".
     */
    val separator = ", "
}
