package app.splash

import N4.b_2
import app.temperature.SplashState
import app.healthdata.TemperatureData
import pl.fenlalia.tracker.beans.CustomHealthDataValues

/**
 * Combines the splash state and health values into one TemperatureData, keeping the argument
 * order.
 */
class SplashDataCombiner : b_2<SplashState, CustomHealthDataValues, TemperatureData> {
    override fun apply(
        state: SplashState,
        healthData: CustomHealthDataValues
    ) = TemperatureData(state, healthData)
}
