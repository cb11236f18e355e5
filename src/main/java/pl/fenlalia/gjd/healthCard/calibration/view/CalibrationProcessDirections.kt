package pl.fenlalia.gjd.healthCard.calibration.view

import androidx.navigation.NavDirections
import app.calibration.ToCalibrationProcessFinalStepFragment
import app.calibration.ToCalibrationProcessFirstStepDirections
import app.calibration.ToCalibrationProcessInstructionsFragment
import app.calibration.ToCalibrationProcessThirdStepDirections
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

/** From the opening step to the instructions. */
class CalibrationProcessInitFragmentDirections private constructor() {
    companion object {
        fun instructionsScreen(healthCardArgsHolder: HealthCardArgs): NavDirections =
            ToCalibrationProcessInstructionsFragment(healthCardArgsHolder)
    }
}

/** From the instructions to the first step. */
class CalibrationProcessInstructionsFragmentDirections private constructor() {
    companion object {
        fun bloodInstructionsScreen(healthCardArgsHolder: HealthCardArgs): NavDirections =
            ToCalibrationProcessFirstStepDirections(healthCardArgsHolder)
    }
}

/** From the second step to the values step, and from the last step to the result. */
class CalibrationProcessSecondStepFragmentDirections private constructor() {
    companion object {
        fun actionSecondStepCalibrationToThirdStepCalibration(healthCardArgsHolder: HealthCardArgs): NavDirections =
            ToCalibrationProcessThirdStepDirections(healthCardArgsHolder)

        fun resultScreen(healthCardArgsHolder: HealthCardArgs): NavDirections =
            ToCalibrationProcessFinalStepFragment(healthCardArgsHolder)
    }
}
