/*
 * Tells the app whether to open the health card after startup, and does so only in the
 * HEALTHY_FAMILY plus flavour. Each change of the localizables list is reduced to one boolean off
 * the main thread. That boolean is then written to the "shouldNavigateToHealthCardAfterRun"
 * property on the main thread. The subscription is registered with the app-wide disposable
 * handler.
 */
package pl.fenlalia.gjd.healthCard.model

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.AppHandler
import app.core.AppVariantChecks.runIfPlusFlavour
import app.util.registerWithApp
import io.reactivex.rxkotlin.subscribeBy
import localizable.LocalizableProvider
import access.allowsFirstAccess
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.utils.AppVariants
import ui.widget.ContextBaseView
import app.health2.TrackerSupportMapper

class AppStartNavigationHealthCardModel(
        val healthCardPropertiesManager: ContextBaseView,
        val localizableProvider: LocalizableProvider,
        val globalDisposableHandler: AppHandler
) {

    /**
     * Each call adds another subscription, so it should run once per app start.
     */
    fun initialize() {
        runIfPlusFlavour(AppVariants.HEALTHY_FAMILY) {
            localizableProvider
                    .onLocalizablesChangesObservable()
                    .map { hasActiveGpsTracker(it) }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        healthCardPropertiesManager.putValue(it, "shouldNavigateToHealthCardAfterRun")
                    }).registerWithApp(globalDisposableHandler)
        }
    }

    companion object {
        /**
         * Entries that are not GpsTracker are ignored. A single tracker counts only if it supports
         * the health card and its healthCard access allows first access, so a supporting tracker
         * without that access gives false.
         */
        @JvmStatic
        fun hasActiveGpsTracker(localizables: List<*>): Boolean {
            val gpsTrackers = localizables
                    .filterIsInstance<GpsTracker>()

            return if (gpsTrackers.isEmpty()) {
                false
            } else {
                gpsTrackers.any {
                    TrackerSupportMapper.fromGpsTracker(it).supportsHealthCard && it.functionAccess?.healthCard.allowsFirstAccess()
                }
            }
        }
    }
}
