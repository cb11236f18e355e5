/*
 * Shows the screen that comes before the blood pressure measurement tutorial. When the view is
 * created, it sets the title and tracks a start-tutorial analytics event. It then reads a movie id
 * and a web URL from Firebase Remote Config and hides or wires the video, link and content
 * sections depending on which values are empty. The video goes to the injected YouTube helper,
 * bound to the view lifecycle, and the link opens a web page screen.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.core.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.navigation.fragment.navArgs
import app.zendara.StartTutorial
import app.ui.extensions.hide
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.databinding.FragmentMeasureStartTutorialBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle
import youtube.player.YouTubePlayerHelper

/**
 * Fragment providing information about blood pressure measurement.
 */
class MeasureStartTutorialFragment : ConfigurableFragment(R.layout.fragment_measure_start_tutorial) {

    /**
     * Read lazily from the navigation arguments; its two values are only passed on to the next
     * destination.
     */
    private val navArgs by navArgs<MeasureStartTutorialFragmentArgs>()

    private val viewBinding by FragmentViewBindingDelegate(FragmentMeasureStartTutorialBinding::class.java, this)

    /**
     * Injected lazily by Koin and used only when a movie id is present.
     */
    private val youTubeHelper by inject<YouTubePlayerHelper>()
    /**
     * Injected analytics tracker; its only use is being resolved just before the event is tracked
     * in onViewCreated.
     */
    private val tutorialViewModel by inject<AnalyticsTracker>()

    /**
     * @see Fragment.onViewCreated()
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.fragment_measure_start_tutorial_title)

        // resolves the injected instance before tracking the event
        tutorialViewModel
        AnalyticsTracker.trackEvent(StartTutorial.instance)

        remoteViewConfigHandler
        val cmsMovieId = FirebaseRemoteConfig.getInstance().getString("tutorialMovieId")
        remoteViewConfigHandler
        val cmsWebUrl = FirebaseRemoteConfig.getInstance().getString("tutorialWebUrl")

        // When both values are empty, the whole content layout is hidden and neither inner check
        // runs. Otherwise, the video and the link are decided independently: an empty movie id
        // with a set URL hides only the video.
        if (cmsWebUrl.isEmpty() && cmsMovieId.isEmpty()) {
            viewBinding.contentLayout.hide()
        } else {
            if (cmsMovieId.isEmpty()) {
                viewBinding.videoView.hide()
            } else {
                // Only reached with a non-empty movie id; the player follows the view's
                // lifecycle.
                youTubeHelper.initializePlayer(
                    requireContext(),
                    viewLifecycleOwner.lifecycle,
                    viewBinding.videoView,
                    cmsMovieId,
                    true,
                    null
                )
            }
            if (cmsWebUrl.isEmpty()) {
                viewBinding.titleText.hide()
            } else {
                // The URL read at setup is passed to the web page screen on each click.
                viewBinding.titleText.setOnClickListener {
                    startActivity(WebActivity.newIntent(requireContext(), cmsWebUrl))
                }
            }
        }

        // Wired in every case, including when the content layout is hidden, and forwards this
        // screen's tracker holder and tutorial arguments.
        viewBinding.startButton.setOnClickListener {
            // navigate to the next fragment, the measurement tutorial, with this screen's arguments
            findNavController().navigate(
                ToMeasureTutorialFragmentDirections(navArgs.trackerIdHolder, navArgs.pressureTutorial)
            )
        }
    }
}
