/*
 * Hosts a toggle group that switches between blood pressure, saturation and temperature info
 * screens inside one container. Button changes go to a toggle listener that is given this
 * fragment. showScreen either re-shows a fragment already found under the screen's name or creates
 * a new one. New fragments are given a FROM_CYCLIC_MEASUREMENTS config argument.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentMeasurementsInfoBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.BloodSaturationInfoFragment
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.healthCard.temperature.view.BodyTemperatureInfoFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle

class MeasurementsInfoFragment : ConfigurableFragment(R.layout.fragment_measurements_info) {

    internal val viewBinding: FragmentMeasurementsInfoBinding by FragmentViewBindingDelegate(
        FragmentMeasurementsInfoBinding::class.java,
        this,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.catsInfoTitle)
        // The listener is registered before buttonFer is checked, so that first check reaches the
        // listener and an initial screen is shown.
        viewBinding.buttonToggleGroup.addOnButtonCheckedListener(MeasurementsInfoToggleListener(this))
        viewBinding.buttonFer.isChecked = true
    }

    fun showScreen(screen: InfoScreen) {
        // The lookup and both transactions use the activity's fragment manager, not this
        // fragment's child manager.
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag(screen.name)
        if (fragment != null) {
            requireActivity().supportFragmentManager.beginTransaction().show(fragment).commit()
        } else {
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            val fragmentToShow = when (screen) {
                InfoScreen.BLOOD_PRESSURE -> BloodPressureInfoFragment()
                InfoScreen.SATURATION -> BloodSaturationInfoFragment()
                InfoScreen.TEMPERATURE -> BodyTemperatureInfoFragment()
            }
            // The argument is set before the transaction commits, so the new fragment can read it
            // when it is created.
            fragmentToShow.arguments =
                bundleOf("infoScreenConfig" to InfoScreenConfig.FROM_CYCLIC_MEASUREMENTS)
            // replace removes whatever fragment currently sits in fragment_container before adding
            // the new one.
            transaction.replace(R.id.fragment_container, fragmentToShow)
            transaction.commit()
        }
    }

}
