/*
 * Creates a new PushIntentHandler on each request, bound to an activity that the caller supplies.
 * Every other collaborator is resolved from the container, covering localization, push popups,
 * push data, deep-link resolution, JSON parsing and new-feature info.
 */
package pl.fenlalia.gjd.di

import androidx.appcompat.app.AppCompatActivity
import app.core.DeepLinkLocalizableResolver
import app.core.ResultHandler
import app.core.NewFeatureInfoHelper
import app.core.PushIntentHandler
import app.analytics.NewFeatureInfoLogger
import app.deeplink.DeepLinkResolver
import app.dialogs3.PushPopupObserver
import app.notifications3.PushDataDeps
import app.notifications3.PushPopupHandler
import localizable.LocalizableProvider
import holders.LocalizableSelectionChanger
import com.google.gson.Gson
import org.koin.core.module.Module
import pl.fenlalia.gjd.utils.MinutesInfoViewManager

val PushIntentHandlerDefinition: Module.() -> Unit = {
    factory {
        // The activity is read from the parameters, so callers must resolve this with
        // parametersOf(activity).
        val (activity: AppCompatActivity) = it
        // The arguments are positional and must follow the constructor's order.
        PushIntentHandler(
            activity,
            get<LocalizableProvider>(),
            get<PushPopupObserver>(),
            get<PushPopupHandler>(),
            get<PushDataDeps>(),
            get<MinutesInfoViewManager>(),
            get<ResultHandler>(),
            get<DeepLinkResolver>(),
            get<DeepLinkLocalizableResolver>(),
            get<Gson>(),
            get<NewFeatureInfoHelper>(),
            get<LocalizableSelectionChanger>(),
            get<NewFeatureInfoLogger>(),
        )
    }
}
