package app.core

import app.model2.OperatorProvider
import pl.fenlalia.gjd.R

/**
 * The constructor parameters are not stored.
 */
internal class VipOperatorInitializer(
    vipInfoManager: VipPreferences,
    currentOperatorProvider: OperatorProvider
) {
    /** The splash's Lottie animation (raw resource). */
    val splashAnimation: Int = R.raw.splash
}
