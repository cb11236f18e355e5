package settingsview

import android.view.View
import androidx.fragment.app.Fragment
import app.localization2.LocalizationViewState
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.localizationSettings.widget.LocalizationSettingsWidget

/** The outdoor localization widget (thirdSettings). */
class OutdoorViewStateDelegate(value: LocalizationViewState?, fragment: Fragment) : ViewStateDelegate<LocalizationViewState>(value, fragment) {
    override fun bind(view: View, state: LocalizationViewState) =
        view.findViewById<LocalizationSettingsWidget>(R.id.thirdSettings)!!.setViewState(state)
}
