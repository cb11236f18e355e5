package viewhelpers

import androidx.fragment.app.Fragment
import app.volume.SetVolumeIntent
import com.google.android.material.slider.Slider
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.fenlalia.gjd.trackerVolume.viewmodel.VolumeSettingsViewModel

/** Hands a volume the user moved the slider to on to the screen's view model. */
class SliderChangeListener(private val fragment: Fragment) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            fragment.getViewModel<VolumeSettingsViewModel>().setVolumeSettings(SetVolumeIntent(value.toInt()))
        }
    }
}
