/*
 * Packs a name, a title setter for the fragment, the activity class list and the config-name and
 * message-args providers into one injection parameter set on each call.
 */
package pl.fenlalia.gjd.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import app.core.ConfigNameProvider
import app.core.FragmentTitleSetter
import app.core.MessageArgsProvider
import app.util.AppUtils

internal class ConfigParametersLazy(
    private val name: String,
    private val fragment: Fragment,
    private val classes: MutableList<Class<Activity>>,
    private val configNameProvider: ConfigNameProvider,
    private val messageArgsProvider: MessageArgsProvider,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // This argument order fixes the positions at which consumers read the values back.
        return AppUtils.parametersOf(
            this.name,
            FragmentTitleSetter(this.fragment),
            this.classes,
            this.configNameProvider,
            this.messageArgsProvider
        )
    }
}
