package app.dialogs

import android.content.Context

/**
 * It only stores the context it is given and adds no behavior.
 */
internal class ContextHolder(val context: Context)
