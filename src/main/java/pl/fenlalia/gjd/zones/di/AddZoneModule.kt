/*
 * Registers Koin bindings for the zone-setup and home Wi-Fi screens. Navigators and view models
 * live as long as the ZonesActivity or CaldeTorActivity scope, while the repository, bundle
 * factory, API holder and step controller are shared singletons. Scoped navigators take the
 * activity as their scope source and look up its nav host, so they must be requested only after
 * the layout holding that nav host is set.
 */
package pl.fenlalia.gjd.zones.di

import caldetor.CaldeTorNavigator
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import fragmenthost.FragmentHost
import handlers.GestureDetectorHolder
import app.core.NavigationEventSource
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.caldeTor.CaldeTorActivity
import pl.fenlalia.gjd.caldeTor.viewModel.HomeWifiScanningViewModel
import app.homewifi.HomeWifiApiHolder
import pl.fenlalia.gjd.zones.ZonesActivity
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.gjd.zones.viewmodel.ZoneNotificationsViewModel
import pl.fenlalia.gjd.zones.viewmodel.HomeWifiBenefitsViewModel
import pl.fenlalia.gjd.zones.viewmodel.HomeWifiListViewModel
import pl.fenlalia.gjd.zones.viewmodel.SelectTrackerViewModel
import pl.fenlalia.gjd.zones.viewmodel.SetZoneLocationViewModel
import pl.fenlalia.gjd.zones.viewmodel.SetZoneRadiusViewModel
import pl.fenlalia.gjd.zones.viewmodel.AddFirstZoneViewModel
import pl.fenlalia.gjd.zones.viewmodel.ZonesListViewModel
import app.zone.api.ZoneApi
import app.velbezo.VelbeZoController
import app.zones3.ZoneDataViewModel
import app.zones.ZoneBundleFactory
import app.zones.ZoneStepBackNavigator
import app.zones.ZoneStepController

val addZoneModule = module {
    scope<ZonesActivity> {
        // Resolution fails if R.id.zones_nav_host is not yet in the activity's view hierarchy. The
        // second argument comes from this scope or the root.
        scoped { ZoneStepBackNavigator(get<ZonesActivity>().findNavController(R.id.zones_nav_host), get()) }
        scoped { VelbeZoController(get()) }

        // Each view model's constructor arguments are resolved from this scope first, then from
        // the root definitions below.
        viewModelOf(::ZoneNotificationsViewModel)
        viewModelOf(::HomeWifiBenefitsViewModel)
        viewModelOf(::SetZoneLocationViewModel)
        viewModelOf(::SetZoneRadiusViewModel)
        viewModelOf(::SelectTrackerViewModel)
        viewModelOf(::AddFirstZoneViewModel)
        viewModelOf(::HomeWifiListViewModel)
        viewModelOf(::ZonesListViewModel)
        viewModelOf(::ZoneDataViewModel)
    }

    scope<CaldeTorActivity> {
        scoped {
            // The navigator and its NavigationEventSource share this one controller instance.
            val controller = get<CaldeTorActivity>().findNavController(R.id.add_home_wifi_nav_host_frag)
            CaldeTorNavigator(controller, NavigationEventSource(controller))
        }
        viewModelOf(::HomeWifiScanningViewModel)
    }

    single {
        // ZoneApi is resolved before the repository's first dependency
        val zoneApi = get<ZoneApi>()
        ZonesApiRepository(get(), zoneApi)
    }

    singleOf(::ZoneBundleFactory)

    singleOf(::HomeWifiApiHolder)

    singleOf(::ZoneStepController)

    // Callers must pass the fragment with parametersOf, and each request builds a new
    // FragmentHost.
    factory { (fragment: Fragment) -> FragmentHost(fragment) }

    // Each injection gets a fresh holder, so no gesture state is shared.
    factory { GestureDetectorHolder() }
}
