/*
 * Registers UI-layer Koin definitions: theme resolution, permission managers, photo-switch
 * helpers, remote view config handlers, view models and power settings helpers. ThemeResolver is
 * one shared instance built from OperatorProvider plus a holder and a wrapper, each around its own
 * factory-made ThemePicker. Definitions with lambda parameters expect callers to supply those
 * values through parametersOf, in the declared order.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.app.Activity
import app.core.ConfigNameProvider
import app.core.KoinServiceProvider
import app.core.MessageArgsProvider
import app.core.StringCallback
import app.core.ThemeResolver
import app.model2.OperatorProvider
import app.core.VariantFeatures
import app.theme2.ThemePicker
import app.theme2.ThemePickerHolder
import app.theme2.ThemePickerWrapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import Ka.PageStateProvider
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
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
import app.core.Printable
import app.core.Refreshable
import presentation.ViewHelper
import screen.FragmentScreenHelper

val uiModules = module {
    // The binds call also exposes this singleton as Refreshable and Printable, so get<Printable>()
    // yields this same ThemeResolver.
    single {
        ThemeResolver(get<OperatorProvider>(), get<ThemePickerWrapper>(), get<ThemePickerHolder>())
    } binds arrayOf(Refreshable::class, Printable::class)

    // The session is resolved from the root Koin scope
    factory { ThemePicker(getKoin().get<KoinServiceProvider>().deviceService, get<VariantFeatures>()) }
    // ThemePicker is a factory, so the holder and the wrapper each receive a separate ThemePicker
    // instance.
    factory { ThemePickerHolder(get<ThemePicker>()) }
    factory { ThemePickerWrapper(get<ThemePicker>()) }

    factory { (activity: AppCompatActivity) -> ActivityPermissionManager(activity) }
    factory { (fragment: Fragment) -> FragmentPermissionManager(fragment) }
    factory { DeviceSettingsHelper(get<Application>()) }

    // Must be requested with this qualifier and an activity; that activity fills three constructor
    // slots and also keys the permission manager.
    factory(named("SWITCH_PHOTO_HELPER_FOR_ACTIVITY")) { (activity: AppCompatActivity) ->
        SwitchPhotoHelper(
            activity,
            activity,
            get<ActivityPermissionManager> { parametersOf(activity) },
            activity
        )
    }
    // requireContext and requireActivity throw if the fragment is not attached, so resolve this
    // only after attachment.
    factory { (fragment: Fragment) ->
        val context = fragment.requireContext()
        val activity = fragment.requireActivity()
        val manager = get<FragmentPermissionManager> { parametersOf(fragment) }
        SwitchPhotoHelper(context, activity, manager, fragment)
    }

    factory { (fragment: Fragment) -> FragmentScreenHelper(fragment, get<ViewHelper>()) }

    // The three RemoteViewConfigHandler definitions are told apart by qualifier; parameters must
    // arrive in the order name, resolver, then items, decorator and clickHandler.
    factory { (name: String, resolver: StringCallback) ->
        RemoteViewConfigHandler(get(), name, resolver)
    }
    factory(named("RVC_MERGED")) { (name: String, resolver: StringCallback, items: List<Class<Activity>>) ->
        RemoteViewConfigHandler(get(), name, resolver, items)
    }
    factory(named("RVC_FULLY_QUALIFIED")) { (name: String, resolver: StringCallback, items: List<Class<Activity>>, decorator: ConfigNameProvider, clickHandler: MessageArgsProvider) ->
        RemoteViewConfigHandler(get(), name, resolver, items, decorator, clickHandler)
    }

    single { ShareLocationDateFormatter() }
    factory { ViewHelper() }
    viewModel { NextPageProgressBarViewModel() }
    factory { (context: Context) -> ContextResources(context) }
    // Reaches the ThemeResolver singleton through its Printable binding and asks it for a style on
    // every resolution.
    factory<PageStateProvider> { (get<Printable>() as ThemeResolver).resolveThemeStyle() }

    // factoryOf fills constructor arguments from the graph and returns a new instance per request.
    factoryOf(::WidgetViewModel)
    factoryOf(::PowerSettingsChecker)
    factoryOf(::PowerSettingsPresenter)
}
