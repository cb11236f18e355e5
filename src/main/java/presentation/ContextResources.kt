package presentation

import android.content.Context

/** A context's resources for the caller that passes it (uiModules); no screen of the tree reads it. */
class ContextResources(val context: Context)
