/*
 * Drives a child's settings screen for one feature: a switch widget toggles it, and a segmented
 * control paired with a view pager shows its pages while it is on. onViewCreated first initializes
 * the view model with the child id, then renders each emitted view state: the active state expands
 * the switch and shows the pager, and the inactive state collapses the switch and hides them.
 * Switch changes go back to the view model as turn-on or turn-off intents. Header texts come from
 * remote config or bundled defaults. When the nav args mark the feature unavailable, the switch is
 * disabled and a warning dialog is shown.
 */
package pl.fenlalia.gjd.parentalControl.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.core.AnalyticsTracker
import localizable.LocalizableProvider
import stophatedialog.WelsaVelDialogHelper as StopHateDialogHelper
import app.chart2.WelsaVelSuccessEvent
import app.chart2.WelsaVelUpdateNeededEvent
import app.ui.extensions.DialogLifecycleObserver
import app.ui.extensions.hide
import app.ui.extensions.show
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import app.welsavel.WelsaVelContainerPagerAdapter
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.databinding.WelsaVelContainerFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelContainerArgs
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelWarningDialogData
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitleText
import org.koin.android.scope.AndroidScopeComponent
import app.dortera.LoadingViewState
import app.dortera.SetupWelsaVelActiveViewState
import app.dortera.SetupWelsaVelInactiveViewState
import app.dortera.TurnOffWelsaVelIntent
import app.dortera.TurnOnWelsaVelIntent
import app.dortera.WelsaVelContainerFragmentArgs
import app.zenlevik.WelsaVelTextsConfig
import app.zenlevik.WelsaVelTextsProvider

/**
 * Implementing AndroidScopeComponent with the fragment scope below lets Koin resolve
 * fragment-scoped dependencies.
 */
class WelsaVelContainerFragment : ConfigurableFragment(R.layout.stop_hate_container_fragment), AndroidScopeComponent {

    private val viewBinding: WelsaVelContainerFragmentBinding by FragmentViewBindingDelegate(WelsaVelContainerFragmentBinding::class.java, this)

    private val viewModel: WelsaVelContainerViewModel by viewModel()
    private val navArgs: WelsaVelContainerFragmentArgs by navArgs()
    /**
     * Read once on first access and cached for the life of the fragment.
     */
    private val args: WelsaVelContainerArgs by lazy { navArgs.welsaVelContainerArgs }
    private val childProvider: LocalizableProvider by inject()
    private val dialogHelper: StopHateDialogHelper by inject()
    private val analytics: AnalyticsTracker by inject()
    /**
     * Built lazily on first use in onViewCreated, because the bundled fallback needs a context.
     */
    private val screenConfig: WelsaVelTextsConfig by lazy {
        // Remote texts first, bundled defaults when the remote config has none
        remoteViewConfigHandler.getRemoteObjectOrNull(WelsaVelTextsConfig::class.java, "WelsaVelTextsConfig") as WelsaVelTextsConfig?
            ?: WelsaVelTextsProvider.buildConfig(requireContext())
    }

    override val scope: Scope by fragmentScope()

    override fun onPause() {
        super.onPause()
        // Drop the pending deeplink destination
        navArgs.welsaVelContainerArgs.deeplinkDestination = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Runs before the observer is attached, so the first emitted state already belongs to
            // this child.
            initialize(args.childId)
        }

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                // The loading state changes nothing, so the widgets keep whatever the last state
                // showed.
                LoadingViewState.instance -> {
                }

                SetupWelsaVelActiveViewState.instance -> {
                    // Unlike findChildById below, this result is dereferenced directly, so this
                    // branch expects the child to exist.
                    val title = getString(R.string.stop_hate_container_title_active, childProvider.getChildById(args.childId).name)
                    setTitleText(title)
                    viewBinding.switchWidget.run {
                        setCollapseButtonVisibility(View.VISIBLE)
                        expand()
                        show()
                    }
                    // The check state is set before this emission's listener is attached, and each
                    // emission replaces the listener, so only one is registered at a time.
                    viewBinding.switchWidget.setChecked(true)

                    viewBinding.switchWidget.setSwitchListener { _, isChecked ->
                        viewModel.handleIntent(if (isChecked) TurnOnWelsaVelIntent.instance else TurnOffWelsaVelIntent.instance)
                    }
                    viewBinding.run {
                        divider.show()
                        segmentedControl.show()
                        viewPager.show()
                        // A new adapter is built on every active emission, and its callback moves
                        // the segmented control to the page index the pager reports.
                        viewPager.adapter = WelsaVelContainerPagerAdapter(this@WelsaVelContainerFragment, args.childId, args.deeplinkDestination) { index ->
                            segmentedControl.setSelectedSegment(index)
                        }
                        // The reverse direction: tapping a segment moves the pager to that
                        // position, and returning true accepts the selection, so the two stay in
                        // step.
                        segmentedControl.setOnSegmentSelectRequestListener { segmentViewHolder ->
                            viewPager.currentItem = segmentViewHolder.absolutePosition
                            true
                        }
                    }
                }

                // Only the visibility of the pager parts changes here; the adapter from an earlier
                // active state stays assigned.
                SetupWelsaVelInactiveViewState.instance -> {
                    viewBinding.switchWidget.run {
                        setCollapseButtonVisibility(View.GONE)
                        collapse()
                        show()
                    }
                    viewBinding.switchWidget.setChecked(false)
                    viewBinding.switchWidget.setSwitchListener { _, isChecked ->
                        viewModel.handleIntent(if (isChecked) TurnOnWelsaVelIntent.instance else TurnOffWelsaVelIntent.instance)
                    }
                    viewBinding.run {
                        divider.hide()
                        segmentedControl.hide()
                        viewPager.hide()
                    }
                }
            }
        }

        // Nullable lookup; setupWithConfig turns a missing child into an empty name.
        val child = childProvider.findChildById(args.childId)
        setupWithConfig(screenConfig, child)

        // Without availability the switch is disabled, so no turn-on or turn-off intents can be
        // sent from it.
        if (!args.welsaVelAvailability) {
            analytics.trackEvent(WelsaVelUpdateNeededEvent.instance)
            viewBinding.switchWidget.isEnabled = false
            val context = requireContext()
            val lifecycleOwner = viewLifecycleOwner
            val childName = childProvider.getChildById(args.childId).name
            // Dialog texts come from remote config first; a null parse result falls through to the
            // bundled strings below.
            val dialogJson = dialogHelper.remoteConfig.getString("WelsaVelNotSupportedDialog")
            // Bundled texts when the remote config has no dialog data
            val dialogData = dialogHelper.gson.fromJson(dialogJson, WelsaVelWarningDialogData::class.java) ?: run {
                val messageArgument = dialogHelper.textProvider.getText(context)
                val title = context.getString(R.string.stop_hate_warning_title)
                val message = context.getString(R.string.stop_hate_warning_message, messageArgument)
                val buttonText = context.getString(R.string.understood)
                WelsaVelWarningDialogData(title, message, buttonText)
            }
            // The observer is registered on the view lifecycle captured above, so the dialog's
            // handling follows the view rather than the fragment.
            StopHateDialogHelper.createDialog(context, dialogData, childName).apply {
                lifecycleOwner.lifecycle.addObserver(DialogLifecycleObserver(this))
                show()
            }
        } else {
            // The success event is tracked only when the feature is available, the counterpart of
            // the update-needed event above.
            analytics.trackEvent(WelsaVelSuccessEvent.instance)
        }
    }

    /**
     * Missing header fields become empty strings, and the description is used as a format pattern
     * for the child name, e.g. "Protect %s" with child "Ola" gives "Protect Ola", and with a null
     * child "Protect ".
     */
    private fun setupWithConfig(config: WelsaVelTextsConfig, child: Child?) {
        val childName = child?.name ?: ""
        val header = config.header
        val title = header?.title ?: ""
        val description = header?.description ?: ""
        val infoButtonText = header?.infoButtonTitle ?: ""

        viewBinding.switchWidget.apply {
            setTitle(title)
            setDescription(description.format(childName))
            setInfoButtonText(infoButtonText)
            setInfoButtonOnClickListener {
                // The support texts are passed through as they are, even when null, so the helper
                // decides how a missing title, description or button text appears.
                dialogHelper.oneButton(
                    context = requireContext(),
                    title = header?.callSupportTitle,
                    description = header?.callSupportDescription,
                    dismissButtonText = header?.callSupportDismissButton
                ).show()
            }
        }
    }
}
