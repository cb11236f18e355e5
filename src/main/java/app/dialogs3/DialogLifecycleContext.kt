/*
 * Bundles an activity with a ConstantsHolder so both can be passed as one value.
 */
package app.dialogs3

import androidx.appcompat.app.AppCompatActivity
import app.core.ConstantsHolder

class DialogLifecycleContext(
    val appCompatActivity: AppCompatActivity,
    val dialogLifecycleHelper: ConstantsHolder
) {
}
