/*
 * Builds PowerManagerUtils for Koin around whichever PowerManager the resolving scope provides.
 */
package pl.fenlalia.gjd.di

import android.os.PowerManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import pl.fenlalia.gjd.utils.PowerManagerUtils

internal object PowerManagerUtilsFactory : Function2<Scope, ParametersHolder, PowerManagerUtils> {
    /**
     * Only a PowerManager binding is needed, and the parameters are not read.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PowerManagerUtils =
        PowerManagerUtils(powerManager = scope.get<PowerManager>())
}
