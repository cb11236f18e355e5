package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.view.MotionEvent
import android.view.View
import pl.fenlalia.gjd.databinding.FragmentSettingsCyclicBloodMeasureBinding

/**
 * Stops a tap from unchecking whichever of the show, sound or save checkboxes is the last one
 * still checked.
 */
class ExclusiveCheckTouchListener(
    private val binding: FragmentSettingsCyclicBloodMeasureBinding,
    private val mode: Int,
) : View.OnTouchListener {

    // Consumes the touch when it would uncheck the only checked box.
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Mode 0 guards show, mode 1 guards sound, and any other mode guards save. For example,
        // with mode 0, show checked and the other two unchecked, every touch event returns true
        // and the box keeps its state.
        return when (mode) {
            0 -> binding.materialCheckBoxShow.isChecked && !binding.materialCheckBoxSave.isChecked && !binding.materialCheckBoxSound.isChecked
            1 -> binding.materialCheckBoxSound.isChecked && !binding.materialCheckBoxShow.isChecked && !binding.materialCheckBoxSave.isChecked
            else -> binding.materialCheckBoxSave.isChecked && !binding.materialCheckBoxShow.isChecked && !binding.materialCheckBoxSound.isChecked
        }
    }

}
