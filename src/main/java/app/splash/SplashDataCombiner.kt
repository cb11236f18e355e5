/*
 * An RxJava BiFunction that pairs a SplashState with CustomHealthDataValues into one
 * TemperatureData, usable with combining operators such as zip or combineLatest.
 */
package app.splash

import io.reactivex.functions.BiFunction
import app.temperature.SplashState
import app.healthdata.TemperatureData
import pl.fenlalia.tracker.beans.CustomHealthDataValues

class SplashDataCombiner : BiFunction<SplashState, CustomHealthDataValues, TemperatureData> {
    override fun apply(
        state: SplashState,
        healthData: CustomHealthDataValues
    ) = TemperatureData(state, healthData)
}
