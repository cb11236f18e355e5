/*
 * Registers dependency definitions into the Koin Module it is given. The app-wide singletons and
 * the dialog helper factory are declared first. Everything else is tied to a WelsaVelActivity
 * scope, so it is created for that scope and dropped when the scope closes. The scoped events
 * holder gets its constructor argument from Koin through get().
 */
package pl.fenlalia.gjd.parentalControl.di

import app.zendara.MonitorPlaceholder
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.scopedOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import app.parentalcontrol3.ParentalControlHolder
import pl.fenlalia.gjd.parentalControl.repository.WelsaVelRepository
import pl.fenlalia.gjd.parentalControl.utils.WelsaVelEventsDataHolder
import pl.fenlalia.gjd.parentalControl.view.WelsaVelActivity
import pl.fenlalia.gjd.parentalControl.view.WelsaVelConfigurationViewModel
import pl.fenlalia.gjd.parentalControl.view.WelsaVelContainerViewModel
import app.dortera.WelsaVelConfigViewModel
import app.dortera.WelsaVelEventsViewModel as WelsaVelEventDetailsViewModel
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventsViewModel
import app.chart2.WelsaVelAppInfoProvider
import app.chart2.AppNameProvider
import app.chart2.WelsaVelCategoryInfoProvider
import stophatedata.WelsaVelEventsDataProvider
import app.chart2.WelsaVelDataStore
import stophatedata.WelsaVelEventsDataChanger
import stophatedialog.WelsaVelDialogHelper

/**
 * Implementing Function1<Module, Unit> lets callers apply these definitions to a module as if
 * calling a lambda.
 */
internal object ParentalModuleDefinition : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.singleOf(::AppNameProvider)
    module.singleOf(::MonitorPlaceholder)
    module.singleOf(::ParentalControlHolder)
    // factoryOf builds a new helper on every request rather than reusing one.
    module.factoryOf(::WelsaVelDialogHelper)
    // Definitions below live only as long as a WelsaVelActivity scope
    module.scope<WelsaVelActivity> {
      scopedOf(::WelsaVelRepository)
      viewModelOf(::WelsaVelConfigViewModel)
      viewModelOf(::WelsaVelContainerViewModel)
      viewModelOf(::WelsaVelEventsViewModel)
      // This alias names the app.dortera view model, keeping it apart from the same-named class in
      // this package.
      viewModelOf(::WelsaVelEventDetailsViewModel)
      viewModelOf(::WelsaVelConfigurationViewModel)
      // One WelsaVelDataStore per scope answers lookups for both AppInfoLookup and
      // CategoryInfoLookup, so both views read the same data.
      scoped { WelsaVelDataStore() } binds arrayOf(WelsaVelAppInfoProvider::class, WelsaVelCategoryInfoProvider::class)
      // Koin resolves get() when the holder is built, and either bound type returns this same
      // instance.
      scoped { WelsaVelEventsDataHolder(get()) } binds arrayOf(WelsaVelEventsDataChanger::class, WelsaVelEventsDataProvider::class)
    }
  }
}
