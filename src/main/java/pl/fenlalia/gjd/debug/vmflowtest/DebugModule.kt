/*
 * Registers Koin factories for the two zone view models, each built with no constructor arguments.
 */
package pl.fenlalia.gjd.debug.vmflowtest

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.navigation.args.ZoneDetailViewModel
import app.navigation.args.ZoneViewModel

val debugModule = module {
    viewModel { ZoneViewModel() }
    viewModel { ZoneDetailViewModel() }
}
