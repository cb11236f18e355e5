/*
 * Performs one of three actions on the owner activity, picked by mode: 0 stops and 1 starts
 * localization monitoring on a splash activity, and any other value subscribes MainMapObserver2 to
 * a main-map activity's localization subject. Each branch casts owner and throws
 * ClassCastException if it is the wrong activity type.
 */
package app.listeners

import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable
import activity.CommunicationActivity
import galvetro.LocalizationController
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.activity.MainMapActivity

class ActivityTaskCallable(
    val owner: CommunicationActivity,
    val mode: Int
) :
    Callable<Any> {
    override fun call(): Any {
        return when (mode) {
            0 -> {
                val splashActivity = owner as AbstractSplashActivity
                (splashActivity.localizationController.value as LocalizationController).stopMonitoring(splashActivity)
                // Returns Unit, since the Callable must produce a value.
                Unit
            }
            1 -> {
                val splashActivity = owner as AbstractSplashActivity
                (splashActivity.localizationController.value as LocalizationController).startMonitoring(splashActivity)
                Unit
            }
            else -> {
                val mainMapActivity = owner as MainMapActivity
                // Results are delivered on the main thread. The disposable is added to the
                // activity's disposables, so it goes away together with them.
                val observed = mainMapActivity.localizationSubject.observeOn(AndroidSchedulers.mainThread())
                val observer = MainMapObserver2(mainMapActivity, 15)
                val disposable = io.reactivex.internal.operators.single.q_2(observed, observer).b()
                mainMapActivity.disposables.add(disposable)
                true
            }
        }
    }
}
