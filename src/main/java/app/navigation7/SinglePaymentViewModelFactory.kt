/*
 * Builds a SinglePaymentViewModel from the device and application given to this factory, so
 * ViewModelProvider can create one that needs constructor arguments.
 */
package app.navigation7

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.payments.SinglePaymentViewModel

class SinglePaymentViewModelFactory(
    private val device: Device,
    private val app: GJDApplication
): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is never checked, and the cast to T is unchecked, so the same
        // view model is returned for every request.
        return SinglePaymentViewModel(device, app) as T
    }
}
