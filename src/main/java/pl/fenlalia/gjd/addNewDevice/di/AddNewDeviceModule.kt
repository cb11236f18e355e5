/*
 * Wires the add-new-device flow into Koin. Inside the AddNewDeviceActivity scope it binds a
 * navigation holder to the activity's nav host, a repository over the API repository, and one view
 * model per step. Root definitions add factories, the shared API repository and a
 * localization-settings singleton. The API repository can only be built once a Koin scope with id
 * "USER" exists.
 */
package pl.fenlalia.gjd.addNewDevice.di

import addnewdevice.state.AddTrackerViewModel
import androidx.navigation.findNavController
import app.device.NavigationHolder
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.AddNewDeviceActivity
import pl.fenlalia.gjd.addNewDevice.AddTrackerPaymentViewModel
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceApiRepository
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerHowToInsertSimCardInfo1ViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerHowWeLocalizeViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerLocalizationSettingsViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerMsisdnViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerNameViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerOwnSimCardInfo3ViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerOwnSimCardInfo2ViewModel
import youtube.player.YoutubeVideoIdDiscoverer
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerParentNameViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerPhotoViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerSelectSimCardViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerTurnOnDeviceViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.ChooseDeviceTypeViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.OneTimeCodeViewModel
import pl.fenlalia.gjd.localizationSettings.viewmodel.TrackerLocalizationSettingsViewModel
import common.SubscriptionHolder

val addNewDeviceModule = module {
    // Definitions that live as long as the AddNewDeviceActivity scope
    scope<AddNewDeviceActivity> {
        // findNavController looks up the view with this id, so this must be resolved only after
        // the activity's layout containing fragmentNavHost is set.
        scoped { NavigationHolder(get<AddNewDeviceActivity>().findNavController(R.id.fragmentNavHost)) }
        // The API repository comes from the root single, so every activity scope wraps the same
        // instance.
        scoped { AddNewDeviceRepository(get<AddNewDeviceApiRepository>()) }
        viewModelOf(::OneTimeCodeViewModel)
        viewModelOf(::AddTrackerNameViewModel)
        viewModelOf(::AddTrackerPhotoViewModel)
        viewModelOf(::AddTrackerMsisdnViewModel)
        viewModelOf(::ChooseDeviceTypeViewModel)
        viewModelOf(::AddTrackerPaymentViewModel)
        viewModelOf(::AddTrackerParentNameViewModel)
        viewModelOf(::AddTrackerTurnOnDeviceViewModel)
        viewModelOf(::AddTrackerHowWeLocalizeViewModel)
        viewModelOf(::AddTrackerSelectSimCardViewModel)
        viewModelOf(::AddTrackerOwnSimCardInfo2ViewModel)
        viewModelOf(::AddTrackerOwnSimCardInfo3ViewModel)
        viewModelOf(::AddTrackerViewModel)
        viewModelOf(::AddTrackerLocalizationSettingsViewModel)
        viewModelOf(::AddTrackerHowToInsertSimCardInfo1ViewModel)
    }
    // Also registered at root so it can be resolved without the activity scope.
    viewModelOf(::OneTimeCodeViewModel)
    factory { SubscriptionHolder(get()) }
    // The first constructor argument is taken from the parameters passed at resolution; the other
    // two come from the graph.
    factory { parametersHolder ->
        AddTrackerPaymentViewModel(parametersHolder.get(), get(), get())
    }
    single {
        // getScope("USER") throws if that scope is not open when this single is first created; the
        // instance then keeps what it got.
        AddNewDeviceApiRepository(get(), get(), get(), get(), getKoin().getScope("USER").get(), get())
    }
    // One instance is shared by every resolver for the whole Koin lifetime.
    singleOf(::TrackerLocalizationSettingsViewModel)
    factory { YoutubeVideoIdDiscoverer() }
}
