package pl.fenlalia.gjd.ixriLio

import app.map.IxriLioService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ixriLioModule = module {
    viewModel { IxriLioViewModel(get()) }

    // A single IxriLioService instance is shared by every IxriLioViewModel that Koin creates.
    single { IxriLioService(get()) }
}
