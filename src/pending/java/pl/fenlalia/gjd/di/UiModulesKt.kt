package pl.fenlalia.gjd.di

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import config.ConfigRepository
import data.DataRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import Ka.PageStateProvider
import params.Parameters
import pl.fenlalia.gjd.mainmap.MainMapRepository
import pl.fenlalia.gjd.utils.PowerManagerUtils
import pl.fenlalia.gjd.utils.RvcFactory
import pl.fenlalia.gjd.utils.ShareLocationDateFormatter
import pl.fenlalia.gjd.utils.SwitchPhotoHelper
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import pl.fenlalia.gjd.widget.viewmodel.WidgetViewModel
import power.PowerSettingsChecker
import power.PowerSettingsPresenter
import app.core.ActivityPermissionManager
import presentation.ContextResources
import presentation.DeviceSettingsHelper
import app.core.FragmentPermissionManager
import presentation.ItemClickHandler
import presentation.ItemDecorator
import presentation.ItemTypeResolver
import presentation.PageStateManager
import app.core.Printable
import app.core.Refreshable
import presentation.SchedulerProvider
import presentation.UserSession
import presentation.ViewHelper
import screen.FragmentScreenHelper
import settings.SettingsRepository
import state.GetStateUseCase
import state.StateRepository
import state.UpdateStateUseCase
import tracking.EventTracker

val uiModules = module {
    // One instance serves PageStateManager, Refreshable and Printable lookups. Its two use cases
    // are built once, each with its own StateRepository.
    single {
        PageStateManager(get<ConfigRepository>(), get<UpdateStateUseCase>(), get<GetStateUseCase>())
    } binds arrayOf(Refreshable::class, Printable::class)

    // The session is resolved from the root Koin scope
    factory { StateRepository(getKoin().get<UserSession>(), get<SchedulerProvider>()) }
    factory { GetStateUseCase(get<StateRepository>()) }
    factory { UpdateStateUseCase(get<StateRepository>()) }

    factory { (activity: AppCompatActivity) -> ActivityPermissionManager(activity) }
    factory { (fragment: Fragment) -> FragmentPermissionManager(fragment) }
    factory { DeviceSettingsHelper(get<Application>()) }

    // The qualifier is required because the next definition also produces SwitchPhotoHelper.
    // Without it, the two definitions would clash.
    factory(named("SWITCH_PHOTO_HELPER_FOR_ACTIVITY")) { (activity: AppCompatActivity) ->
        SwitchPhotoHelper(
            activity,
            activity,
            get<ActivityPermissionManager> { Parameters.holderOf(activity) },
            activity
        )
    }
    // requireContext and requireActivity throw IllegalStateException, so resolve this only while
    // the fragment is attached.
    factory { (fragment: Fragment) ->
        val context = fragment.requireContext()
        val activity = fragment.requireActivity()
        val manager = get<FragmentPermissionManager> { Parameters.holderOf(fragment) }
        SwitchPhotoHelper(context, activity, manager, fragment)
    }

    factory { (fragment: Fragment) -> FragmentScreenHelper(fragment, get<ViewHelper>()) }

    factory { (name: String, resolver: ItemTypeResolver) ->
        RvcFactory(get(), name, resolver)
    }
    // Parameters are matched by position. Callers must pass name, resolver and items in this
    // order, and the unqualified definition takes only the first two.
    factory(named("RVC_MERGED")) { (name: String, resolver: ItemTypeResolver, items: List<Any>) ->
        RvcFactory(get(), name, resolver, items)
    }
    factory(named("RVC_FULLY_QUALIFIED")) { (name: String, resolver: ItemTypeResolver, items: List<Any>, decorator: ItemDecorator, clickHandler: ItemClickHandler) ->
        RvcFactory(get(), name, resolver, items, decorator, clickHandler)
    }

    single { ShareLocationDateFormatter() }
    factory { ViewHelper() }
    viewModel { NextPageProgressBarViewModel() }
    factory { (context: Context) -> ContextResources(context) }
    // This cast succeeds only because the single above is bound to Printable; any other Printable
    // definition would throw ClassCastException here.
    factory<PageStateProvider> { (get<Printable>() as PageStateManager).pageStateProvider() }

    factoryOf(::WidgetViewModel)
    factoryOf(::PowerSettingsChecker)
    factoryOf(::PowerSettingsPresenter)
}
