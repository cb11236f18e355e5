/*
 * Registers ChildEditViewModel with Koin, which fills its constructor arguments from the
 * container.
 */
package pl.fenlalia.gjd.editLocalizable.di

import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module
import pl.fenlalia.gjd.editLocalizable.child.viewModel.ChildEditViewModel

val editLocalizableModule: Module = module {
    viewModelOf(::ChildEditViewModel)
}
