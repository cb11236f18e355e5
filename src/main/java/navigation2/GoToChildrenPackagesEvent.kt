/*
 * Navigation event that carries an optional Bundle of arguments, null by default.
 */
package navigation2

import android.os.Bundle

data class GoToChildrenPackagesEvent(
        val bundle: Bundle? = null
) : NavigationEvent
