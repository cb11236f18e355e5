// Stand-in for koin-androidx-navigation (no registry here serves it): a Koin view model kept in the
// back-stack entry of the navigation graph navGraphId, so the graph's destinations share it.
package org.koin.androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Fragment.koinNavGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = viewModel(qualifier, { findNavController().getBackStackEntry(navGraphId) }, parameters = parameters)
