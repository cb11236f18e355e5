/*
 * Koin module for the packages screen: a new NavController holder per injection built from a
 * passed controller, a PackagesViewModel, and one shared MyPackagesNavArgs.
 */
package pl.fenlalia.gjd.packages

import androidx.navigation.NavController
import app.packages.MyPackagesNavArgs
import navigation2.PackagesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val packagesModule = module {

    factory { (navController: NavController) -> NavControllerHolder(navController) }

    viewModel { PackagesViewModel(get()) }

    single { MyPackagesNavArgs() }
}
