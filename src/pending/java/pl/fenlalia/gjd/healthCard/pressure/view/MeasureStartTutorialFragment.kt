package pl.fenlalia.gjd.healthCard.pressure.view

import app.core.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.zendara.StartTutorial
import app.ui.extensions.hide
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentMeasureStartTutorialBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.RemoteConfigProvider
import pl.fenlalia.gjd.utils.setTitle
import viewmodel.StartTutorialViewModel
import youtube.player.YouTubePlayerHelper

/**
 * Fragment providing information about blood pressure measurement.
 */
class MeasureStartTutorialFragment : ConfigurableFragment(R.layout.fragment_measure_start_tutorial) {

    private val navArgs by navArgs<MeasureStartTutorialFragmentArgs>()

    private val viewBinding by FragmentViewBindingDelegate(FragmentMeasureStartTutorialBinding::class.java, this)

    private val youTubeHelper by inject<YouTubePlayerHelper>()
    private val tutorialViewModel by inject<StartTutorialViewModel>()

    /**
     * @see Fragment.onViewCreated()
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Base setup runs before this fragment's own view work.
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.fragment_measure_start_tutorial_title)

        // resolves the injected instance before tracking the event
        tutorialViewModel
        // Runs on every view creation, so returning from the back stack logs the event again.
        AnalyticsTracker.trackEvent(StartTutorial.instance)

        remoteViewConfigHandler
        // Both values come from remote config; an empty string hides the matching view.
        val cmsMovieId = RemoteConfigProvider.getRemoteConfig().getString("tutorialMovieId")
        remoteViewConfigHandler
        val cmsWebUrl = RemoteConfigProvider.getRemoteConfig().getString("tutorialWebUrl")

        // With neither value set, the whole bottom section is hidden instead of each view
        // separately.
        if (cmsWebUrl.isEmpty() && cmsMovieId.isEmpty()) {
            viewBinding.bottomLayout.hide()
        } else {
            if (cmsMovieId.isEmpty()) {
                viewBinding.youtubeThumbnail.hide()
            } else {
                // Only reached with a non-empty movie id; the player follows this fragment's
                // lifecycle.
                youTubeHelper.initializePlayer(
                    requireContext(),
                    this.lifecycle,
                    viewBinding.youtubeThumbnail,
                    cmsMovieId,
                    true,
                    null
                )
            }
            if (cmsWebUrl.isEmpty()) {
                viewBinding.moreUrl.hide()
            } else {
                // The URL read at setup is passed to the web view destination on each click.
                viewBinding.moreUrl.setOnClickListener {
                    findNavController().navigate(
                        MeasureStartTutorialFragmentDirections.actionShowWebView(cmsWebUrl)
                    )
                }
            }
        }

        // Always active, whatever remote config returns.
        viewBinding.startButton.setOnClickListener {
            // navigate to the next fragment
            findNavController().navigate(
                MeasureStartTutorialFragmentDirections.actionStartPairedDevicesPairing()
            )
        }
    }
}
