/*
 * Shows a volume slider for one tracker, driven by the view model's state. On view creation the
 * fragment subscribes to viewState, then passes the tracker ID holder to the view model's
 * initialize. The holder comes from the fragment arguments or the activity intent, and initialize
 * is skipped when neither has one. Each CurrentVolumeSettingsViewState sets the slider's range and
 * value, loads the tracker's avatar into the icon and attaches a change listener, while other
 * screen states are ignored.
 */
package pl.fenlalia.gjd.trackerVolume.view

import viewhelpers.SliderChangeListener
import android.os.Bundle
import android.view.View
import app.volume.CurrentVolumeSettingsViewState
import app.volume.VolumeSettingsViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentVolumeSettingsBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.trackerVolume.viewmodel.VolumeSettingsViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty

class VolumeSettingsFragment : ConfigurableFragment(R.layout.fragment_volume_settings) {

    private val viewBindingDelegate: FragmentViewBindingDelegate<FragmentVolumeSettingsBinding> = FragmentViewBindingDelegate(
        FragmentVolumeSettingsBinding::class.java,
        this
    )

    private val viewBinding: FragmentVolumeSettingsBinding by viewBindingDelegate
    private val viewModel: VolumeSettingsViewModel by viewModel()

    /**
     * Resolved on first access by TrackerIdHolderArgumentLookup under the
     * "selectedLocalizableIdHolder" key with no default, so it stays null when neither bundle
     * holds a holder.
     */
    private val trackerIdHolder: TrackerIdHolder? by PropertyDelegateProvider { fragment: VolumeSettingsFragment, property: KProperty<*> ->
        lazy(
            TrackerIdHolderArgumentLookup(
                fragment,
                "selectedLocalizableIdHolder",
                property,
                null,
                "selectedLocalizableIdHolder"
            )
        )
    }

    private val avatarProvider by inject<LocalizableAvatarProvider>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        trackerIdHolder?.let { viewModel.initialize(it) }
    }

    private fun handleViewState(viewState: VolumeSettingsViewState) {

        when (val viewState = viewState.screenViewState) {

            is CurrentVolumeSettingsViewState -> {
                viewBinding.volumeSlider.apply {
                    value = viewState.volumeValue.toFloat()
                    avatarProvider.loadAvatar(viewState.gpsTracker, viewBinding.volumeIcon, null)
                    // The last entry of volumeLevels is taken as the maximum, e.g. levels 0 to 7
                    // give valueTo 7, and an empty list makes last() throw.
                    val maxVolume = viewState.volumeLevels.last().toInt()
                    valueTo = maxVolume.toFloat()
                    value = viewState.volumeValue.toFloat()
                    addOnChangeListener(SliderChangeListener(this@VolumeSettingsFragment))
                    // Labels show whole numbers, so a value of 3.0 is shown as 3.
                    setLabelFormatter { sliderValue -> sliderValue.toInt().toString() }
                }
            }
            else -> {}
        }
    }
}
