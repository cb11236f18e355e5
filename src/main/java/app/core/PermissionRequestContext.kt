package app.core

import android.content.Context

/**
 * Bundles a context with its fragment permission manager. SmartWatchContactCallback reads only the
 * context.
 */
class PermissionRequestContext(
    val context: Context,
    val fragmentPermissionManager: FragmentPermissionManager
)
