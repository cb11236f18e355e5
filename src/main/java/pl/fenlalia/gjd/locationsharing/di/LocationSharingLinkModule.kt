/*
 * Declares a Koin module that wires the location-sharing link feature, letting Koin build each
 * class by resolving its constructor arguments from the other definitions. Resolution happens when
 * an instance is requested, so the order of the definitions does not matter.
 */
package pl.fenlalia.gjd.locationsharing.di

import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import pl.fenlalia.gjd.locationsharing.ShareInvitationController
import pl.fenlalia.gjd.locationsharing.repository.ShareLocationLinkRepository
import pl.fenlalia.gjd.locationsharing.viewmodel.LocationSharingLinkViewModel
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import sharing.SharingApiHolder
import sharing.SharingConfigRepository
import app.data.RepositoryHolder
import app.locationsharing.link.Bootstrap

val locationSharingLinkModule = module {
    // Each singleOf keeps one shared instance per Koin container, created on first request.
    singleOf(::SharingApiHolder)
    singleOf(::ShareLocationLinkRepository)
    singleOf(::SharingConfigRepository)
    singleOf(::Bootstrap)
    // viewModelOf ties the view model's lifetime to its Android ViewModel store owner.
    viewModelOf(::LocationSharingLinkViewModel)
    // factoryOf builds a new instance on every request.
    factoryOf(::RepositoryHolder)
    // The activity and the config handler are passed in as parameters by the caller
    factory { (activity: AppCompatActivity, configHandler: RemoteViewConfigHandler) ->
        ShareInvitationController(
            activity,
            configHandler,
            get(),
            get(),
            get(),
            get()
        )
    }
}
