/*
 * Shows an information screen built with Compose about cyclic blood measurements. Its texts come
 * from a remote view config when one is available, and otherwise from bundled string resources. A
 * navigation argument puts the screen into read-only mode. "Continue" goes up the back stack, and
 * "more information" opens the measurement table screen.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.navigation6.NavControllerHolder
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setComposeContent
import pl.fenlalia.gjd.utils.setTitle
import screenconfig.InfoCyclicBloodMeasureScreenConfig
import screenconfig.InfoCyclicBloodMeasureScreenTextConfig

class InfoCyclicBloodMeasureFragment : ConfigurableFragment() {

    /**
     * The readOnly flag is read from these arguments and passed straight to the composable; this
     * fragment does not branch on it itself.
     */
    private val navArgs by navArgs<InfoCyclicBloodMeasureFragmentArgs>()
    private val navigator: NavControllerHolder by injectWithFragment()

    /**
     * The text config must be resolved before setComposeContent runs, because the composable gets
     * only config.texts. In the fallback, each of the three info entries is a bold lead-in string
     * and its body string joined by one space.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Falls back to the bundled texts when no remote config is available.
        val config = remoteViewConfigHandler.getRemoteObjectOrNull(
            InfoCyclicBloodMeasureScreenConfig::class.java,
            "InfoCyclicBloodMeasureFragment_remoteConfig_view",
        ) as InfoCyclicBloodMeasureScreenConfig? ?: InfoCyclicBloodMeasureScreenConfig(
            texts = InfoCyclicBloodMeasureScreenTextConfig(
                title = getString(R.string.infoScreenMainInfoTitle),
                description = getString(R.string.infoScreenInfo),
                infoCyclicBloodMeasure = getString(R.string.infoScreenHypertensionBoldInfo) + " " + getString(R.string.infoScreenHypertensionInfo),
                infoCyclicBloodMeasure2 = getString(R.string.infoScreenHypoxemiaBoldInfo) + " " + getString(R.string.infoScreenHypoxemiaInfo),
                infoCyclicBloodMeasure3 = getString(R.string.infoScreenFeverBoldInfo) + " " + getString(R.string.infoScreenFeverInfo),
                infoPanel = getString(R.string.infoScreenWarningInfo),
                next = getString(R.string.next),
                moreInformation = getString(R.string.infoScreenMoreInfo),
            ),
        )

        // setComposeContent returns the View hosting the composition, and onCreateView hands that
        // View to the fragment.
        return setComposeContent {
            InfoCyclicBloodMeasureScreen(
                textConfig = config.texts,
                readOnly = navArgs.readOnly,
                onContinueClick = {
                    navigator.navController.navigateUp()
                },
                onMoreInfoAction = {
                    navigator.navController.navigate(
                        InfoCyclicBloodMeasureFragmentDirections.actionInfoCyclicBloodMeasureFragmentToCyclicBloodMeasureTableFragment(),
                    )
                },
            )
        }
    }

    /**
     * The title is set in onViewCreated rather than onCreateView, after the Compose view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.title_holter)
    }

}
