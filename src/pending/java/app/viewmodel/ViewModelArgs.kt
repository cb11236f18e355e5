/*
 * Bundles the inputs for obtaining a view model. Only the class and the view model store owner are
 * required; the qualifier, both producers and the saved state owner default to null.
 */
package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import app.ui.delegates.ReflectCallable

class ViewModelArgs(
    val clazz: ReflectCallable,
    val parametersHolder: Qualifier? = null,
    val defaultArgsProducer: (() -> Bundle)? = null,
    val extrasProducer: (() -> ParametersHolder)? = null,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val savedStateRegistryOwner: SavedStateRegistryOwner? = null

)
