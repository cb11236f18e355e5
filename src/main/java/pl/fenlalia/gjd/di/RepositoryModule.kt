/*
 * Declares the Koin module that wires repositories, data holders and helpers into the app's
 * dependency graph. Each `single` is built lazily on first request and then shared. Its `binds`
 * list exposes that one instance under several interface types, so state written through one
 * interface is seen through the others. Each `factory` builds a new object on every request. Only
 * `LocalizableChangesObserver` needs a caller-supplied parameter.
 */
package pl.fenlalia.gjd.di

import androidx.lifecycle.LifecycleOwner
import app.core.AppPreferences
import app.core.Identifiable
import app.core.InstallationIdStore
import app.core.Restorable
import data.PendingZonesProvider
import holders.AppComponent
import holders.AccountDataProvider
import holders.AppSettings
import settings.AppSettingsHolder
import holders.AppSettingsProvider
import localizable.LocalizableChanger
import localizable.LocalizableProvider
import localizable.LocalizableLookup
import holders.LocalizableSelectionChanger
import localizables.LocalizableToSelectFromDeeplinkHolder
import localizables.LocalizableToSelectFromDeeplinkProvider
import holders.ZoneRepository
import holders.ZonesChanger
import holders.ZonesProvider
import holders.ZonesSelectionProvider
import location.LocationIntervalsHolder
import app.model2.CurrentOperatorChanger
import app.model2.OperatorManager
import app.model2.OperatorProvider
import org.koin.dsl.binds
import org.koin.dsl.module
import pl.fenlalia.gjd.providers.AppDataHolder
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.utils.LocalizableChangesObserver
import app.upload.FileUploader

val repositoryModule = module {

    single {
        LocalizableRepository(
            pgpsApi = get(),
            driverApi = get(),
            shareLocationLinkApi = get(),
            localizableApi = get(),
            deviceDescriptionProvider = get(),
            shareLocationConfigRepository = get()
        )
    }

    // Callers must pass a LifecycleOwner as a definition parameter, for example `get {
    // parametersOf(owner) }`. Every observer created here shares the single LocalizableRepository.
    factory { (lifecycleOwner: LifecycleOwner) ->
        LocalizableChangesObserver(
            lifecycleOwner = lifecycleOwner,
            localizableRepository = get()
        )
    }

    // One instance serves all three interfaces, so a change made through LocalizableChanger is
    // visible to readers holding LocalizableProvider or LocalizableLookup.
    single {
        LocalizableDataHolder(
            localizableRepository = get(),
            schedulersProvider = get()
        )
    } binds arrayOf(
        LocalizableProvider::class,
        LocalizableChanger::class,
        LocalizableLookup::class
    )

    // Provider and changer resolve to the same holder, so a selection set from a deeplink is read
    // back from that object.
    single { LocalizableToSelectFromDeeplinkHolder() } binds arrayOf(
        LocalizableToSelectFromDeeplinkProvider::class,
        LocalizableSelectionChanger::class
    )

    single {
        AppSettings(
            childIdHolder = get()
        )
    } binds arrayOf(
        AppSettingsHolder::class,
        AppSettingsProvider::class
    )

    // All four zone interfaces resolve to this one holder and share its data.
    single {
        ZonesDataHolder(
            zonesApiRepository = get()
        )
    } binds arrayOf(
        ZonesProvider::class,
        ZoneRepository::class,
        ZonesSelectionProvider::class,
        ZonesChanger::class
    )

    // The main map's pending zones: a list of its own, apart from the zones holder above.
    single { PendingZonesProvider() }

    // AppPreferences is looked up by explicit type from the USER scope, where it lives.
    single {
        // The "USER" scope must already exist when this single is first resolved, or Koin's
        // getScope throws. Because this is a single, the preferences resolved then are kept for
        // the life of this manager.
        OperatorManager(
            context = get(),
            appFunctionsUtils = get(),
            globalSharedPreferenceManager = getKoin().getScope("USER").get<AppPreferences>(),
            firebaseUserChanger = get()
        )
    } binds arrayOf(
        OperatorProvider::class,
        CurrentOperatorChanger::class
    )

    single {
        InstallationIdStore(context = get())
    } binds arrayOf(
        Restorable::class,
        Identifiable::class
    )

    single {
        AppDataHolder(get())
    } binds arrayOf(
        AppComponent::class,
        AccountDataProvider::class
    )

    // A fresh uploader is built on each injection, so uploader instances share no state.
    factory {
        FileUploader(gjdApi = get())
    }

    // A new holder is built on each injection, so interval state is not shared between callers.
    factory {
        LocationIntervalsHolder(
            locationIntervalsApi = get()
        )
    }

}
