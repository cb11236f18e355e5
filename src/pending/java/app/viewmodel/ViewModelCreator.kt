/*
 * Gets a view model of a given class from a ViewModelStore, creating it through Koin when the
 * store has no matching instance. A ViewModelProvider is built over the store with a Koin factory
 * and the given extras, and the instance is then looked up under the chosen key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import app.util3.getJavaClass
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.scope.Scope

object ViewModelCreator {
    // The qualifier's value is used as the store key first, then the explicit key, then the class default.
    fun <T : ViewModel> createViewModel(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parametersProducer: (() -> ParametersHolder)?
    ): T {
        // This is the class token passed to the provider's lookup on every branch below.
        val javaClass = vmClass.getJavaClass()

        // The factory is only used when the store has no instance for the key. It then resolves
        // the class from the given scope, applying the qualifier and the parameters.
        val factory =
            KoinViewModelFactory(vmClass, scope, qualifier, parametersProducer)
        val viewModelProvider = ViewModelProvider(
            viewModelStore, factory, extras,
        )
        // Because a qualifier takes over the store key, an explicit key is ignored whenever a
        // qualifier is given. Two calls with the same qualifier and different keys therefore share
        // one instance.
        return if (qualifier != null) {
            viewModelProvider[qualifier.value, javaClass]
        } else {
            if (key != null) {
                viewModelProvider[key, javaClass]
            } else {
                // Without either, the provider uses its default key derived from the class, so one
                // instance per class exists in this store.
                viewModelProvider[javaClass]
            }
        }
    }
}
