/*
 * On each call, fetches a DeviceCapabilitiesProvider from the component's Koin scope. The nullable
 * qualifier and parameters are handed to b together with the class.
 */
package pl.fenlalia.gjd.activity

import android.content.ComponentCallbacks
import devices.DeviceCapabilitiesProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

class InjectDeviceCapabilitiesProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Function0<Any> {
    override operator fun invoke(): DeviceCapabilitiesProvider {
        return callbacks.getKoinScope().b(parameters, DeviceCapabilitiesProvider::class, qualifier)
    }

}
