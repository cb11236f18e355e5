/*
 * Debug screen that copies two navigation arguments into a view model, starts a simulated delayed
 * load, and shows each view state as text. The state observer is registered before the load
 * starts, so states produced by the load can reach handleViewState. Until a state arrives, the
 * text shows the raw argument pair.
 */
package pl.fenlalia.gjd.debug.vmflowtest

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentDebugViewmodel2Binding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import app.navigation.args.SummaryTwoValueContract
import app.navigation.args.Test2SummaryState
import app.navigation.args.TestView2DebugFragmentArgs
import app.navigation.args.ViewFunctionObserver
import app.navigation.args.ZoneDetailViewModel
import app.navigation.args.ZoneLoadAction

class TestView2DebugFragment : ConfigurableFragment(R.layout.fragment_debug_viewmodel2) {
    private val viewBinding by FragmentViewBindingDelegate(FragmentDebugViewmodel2Binding::class.java, this)

    private val navArgsLazy by navArgs<TestView2DebugFragmentArgs>()

    private val viewModel by viewModel<ZoneDetailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is unchecked by the observer, so any emitted value that is not a
        // SummaryTwoValueContract throws ClassCastException here.
        viewModel.viewState.observe(viewLifecycleOwner, ViewFunctionObserver { handleViewState(it as SummaryTwoValueContract) })

        val args = navArgsLazy
        // Both fields are assigned before loadingData is called, so the view model already holds
        // them when loading begins.
        viewModel.zoneId = args.initValue
        viewModel.zoneType = args.val1

        // Emits a random value after a short delay to simulate loading
        viewModel.loadingData(Single.just(Random.nextInt(1, 10000))
            .delay(3, TimeUnit.SECONDS))

        viewBinding.text.setText("${args.initValue} ==> ${args.val1}")

        // NavClickListener case 0: reads a static field only
        viewBinding.button.setOnClickListener { }
    }

    /**
     * ZoneLoadAction is matched as a single instance and Test2SummaryState by type; any other
     * state leaves the text unchanged.
     */
    private fun handleViewState(data: SummaryTwoValueContract) {
        when (data) {
            ZoneLoadAction.INSTANCE -> viewBinding.text.setText("loading...")
            is Test2SummaryState -> {
                // Example: initVal 5, val1 "a", val2 7 gives "5 ===> a ==> 7".
                viewBinding.text.setText("${data.initVal} ===> ${data.val1} ==> ${data.val2}")
            }
        }
    }
}
