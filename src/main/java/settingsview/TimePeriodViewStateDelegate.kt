package settingsview

import android.view.View
import androidx.fragment.app.Fragment
import app.localization2.LocationPeriodState
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.localizationSettings.widget.LocationSettingsTimePeriodWidget

/** The time-period widget (timePeriod). */
class TimePeriodViewStateDelegate(value: LocationPeriodState?, fragment: Fragment) : ViewStateDelegate<LocationPeriodState>(value, fragment) {
    override fun bind(view: View, state: LocationPeriodState) =
        view.findViewById<LocationSettingsTimePeriodWidget>(R.id.timePeriod)!!.bindViewState(state)
}
