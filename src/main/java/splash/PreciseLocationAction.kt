package splash

import io.reactivex.functions.Action
import pl.fenlalia.gjd.activity.AbstractSplashActivity

/** The login's precise-locating steps on this phone: kind 0 stops its locating and GPS monitoring, kind 1 starts them. */
class PreciseLocationAction(private val activity: AbstractSplashActivity, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> activity.localizationController.value.stopMonitoring(activity)
            else -> activity.localizationController.value.startMonitoring(activity)
        }
    }
}
