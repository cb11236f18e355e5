/*
 * Declares the Koin module that tells the dependency graph how to build dialog helpers, dialog
 * launchers and a few view-related holders. Each get() inside a definition is resolved by Koin
 * from the type of the constructor parameter it fills, at the moment the definition runs. Those
 * types must therefore be provided by some module loaded alongside this one, or resolution fails
 * at runtime. Definitions whose lambda declares a parameter need the caller to pass that value,
 * typically with parametersOf, when injecting.
 */
package pl.fenlalia.gjd.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.core.ConstantsHolder
import app.dialogs3.ActiveSubscriptionDialogFactory
import analytics.CalibrationInfoObservable
import app.dialogs3.AvatarProviderHolder
import app.dialogs3.BasicDialog
import app.dialogs3.ConfirmDialogHelper
import app.dialogs3.ContactUhDialog
import analytics.DetailsIntent
import app.dialogs3.DialogLifecycleContext
import dialogs.DialogStateHolder
import app.dialogs3.HealthStandardsDialogHelper
import app.dialogs3.LocationDialogHelper
import app.dialogs3.MainMapContext
import pl.fenlalia.gjd.healthCard.pressure.view.MeasurementResultsSharingViewModel
import app.dialogs3.MessageDialogFactory
import app.dialogs3.MinutesInfoDialog
import app.dialogs3.PreferencesAwareHolder
import app.dialogs3.ProgressDialogHelper
import app.dialogs3.PurchaseDialogHelper
import app.dialogs3.PushPopupObserver
import app.dialogs3.SharingDialogHelper
import app.dialogs3.ShareLocationMessageDialogHolder
import app.dialogs3.ShareLocationTimeDialogHolder
import app.dialogs3.StatusDialogHelper
import app.dialogs3.SubscriptionChangedDialog
import app.dialogs3.TrackerConfigDialogController
import app.dialogs3.VideoCallTimeLimitDialog
import app.permissions.PreciseLocatingDialog
import app.promotion.dialog.OperatorPromotionController
import app.promotion.dialog.PromotionPopupHelper
import app.ui5.LoadingDialogHelper
import garveza.GarveZaDialog
import garveza.GarveZaEventHandler
import app.dialogs.InfoDialog
import org.koin.dsl.module
import app.core.NewFeatureInfoHelper
import pl.fenlalia.gjd.dialogs.NewFeatureInfoDialog
import pl.fenlalia.androidutils.util.MaterialDialogHelper
import pl.fenlalia.gjd.dialogs.NoConnectionDialog
import pl.fenlalia.gjd.dialogs.confirmDecisionDialog.ConfirmDecisionDialog
import pl.fenlalia.gjd.utils.MinutesInfoViewManager
import pl.fenlalia.gjd.utils.SubscriptionInfoViewManager
import pelnoBex.ConfirmNumberDialogLauncher
import pelnoBex.InvitationToLocateDialog
import pelnoBex.StopSharingDialogLauncher

/**
 * single entries are built once on first request and then shared by every consumer, while factory
 * entries build a new instance on each request.
 */
val dialogViewModules = module {
    single { SubscriptionInfoViewManager(get(), get(), get(), get()) }
    single { MinutesInfoViewManager(get(), get(), get(), get()) }
    single { OperatorPromotionController() }
    single { PromotionPopupHelper() }
    // The Context must be supplied as an injection parameter, so a plain get() or inject() without
    // parameters cannot build this helper.
    factory { (context: Context) -> MaterialDialogHelper(context) }
    single { InvitationToLocateDialog() }
    // There is no constructor call here, so this factory hands back the same object instance every
    // time despite being a factory.
    factory { MinutesInfoDialog }
    factory { ActiveSubscriptionDialogFactory }
    factory { SubscriptionChangedDialog() }
    factory {  ContactUhDialog }
    factory { HealthStandardsDialogHelper() }
    factory { TrackerConfigDialogController() }
    factory { VideoCallTimeLimitDialog }
    factory { StatusDialogHelper() }
    factory { ShareLocationMessageDialogHolder() }
    factory { ShareLocationTimeDialogHolder() }
    factory { MessageDialogFactory }
    factory { DialogStateHolder() }
    factory { MeasurementResultsSharingViewModel(get(), get()) }
    factory { InfoDialog() }
    factory { ConfirmDecisionDialog() }
    // The activity comes from the caller, so each screen gets a dialog bound to its own activity
    // rather than a shared one.
    factory { (activity: AppCompatActivity) -> NoConnectionDialog(activity) }
    factory { BasicDialog() }
    factory { DetailsIntent() }
    factory { PurchaseDialogHelper()}
    factory { PreferencesAwareHolder(get()) }
    factory { PushPopupObserver(get(), get()) }
    // Combines a caller-supplied activity with a second dependency that Koin resolves from the
    // graph by type.
    factory { (activity: AppCompatActivity) -> DialogLifecycleContext(activity, get()) }
    factory { ConstantsHolder() }
    factory { CalibrationInfoObservable() }
    factory { AvatarProviderHolder(get()) }
    factory { ProgressDialogHelper() }
    factory { ConfirmDialogHelper() }
    factory { (context: Context) -> LoadingDialogHelper(context) }

    factory { (activity: AppCompatActivity) -> MainMapContext(activity, get()) }
    factory { (activity: AppCompatActivity) -> StopSharingDialogLauncher(activity, get()) }
    factory { (activity: AppCompatActivity) -> ConfirmNumberDialogLauncher(activity, get()) }

    factory { GarveZaDialog() }
    factory { PushPopupObserver(get(), get()) }
    // Each of the five arguments is resolved separately by its parameter type.
    factory { NewFeatureInfoDialog(get(), get(), get(), get(), get()) }
    // Registered under the NewFeatureInfoHelper type, so any request for that type is served by
    // NewFeatureInfoLauncherFactory instead of an inline lambda.
    factory<NewFeatureInfoHelper>(definition = NewFeatureInfoLauncherFactory)
    factory { LocationDialogHelper() }
    factory { GarveZaEventHandler(get()) }
    factory { SharingDialogHelper() }
    factory { PreciseLocatingDialog() }

}
