/*
 * Debug screen that first shows the value passed in its navigation arguments, then replaces it
 * with a random number produced after a delay. On view creation it observes two LiveData streams
 * of ZoneViewModel, stores the argument as selectedZoneId and starts a delayed Single.
 * Test1LoadingDataLambda turns that Single's result into a Test1SummaryState, which viewState
 * delivers to handleViewState. Events from zoneCache go to handleEvents, which navigates to the
 * second test screen.
 */
package pl.fenlalia.gjd.debug.vmflowtest

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.androidutils.BaseViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentDebugViewmodel1Binding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import app.navigation.args.LiveDataFunctionObserver
import app.navigation.args.NextScreenState
import app.navigation.args.SummaryDataContract
import app.navigation.args.Test1SummaryState
import app.navigation.args.Test1ToTest2Directions
import app.navigation.args.TestView1DebugFragmentArgs
import app.navigation.args.ZoneDismissAction
import app.navigation.args.ZoneViewModel

class TestView1DebugFragment : ConfigurableFragment(R.layout.fragment_debug_viewmodel1) {

    private val viewBinding by FragmentViewBindingDelegate(
        FragmentDebugViewmodel1Binding::class.java,
        this
    )

    private val viewModel by viewModel<ZoneViewModel>()

    private val navArgs by navArgs<TestView1DebugFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {

            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed; the casts throw if a stream emits another type.
            zoneCache.observe(viewLifecycleOwner, LiveDataFunctionObserver { handleEvents(it as NextScreenState) })
            viewState.observe(viewLifecycleOwner, LiveDataFunctionObserver { handleViewState(it as SummaryDataContract) })

            // Must be set before the delayed result arrives, because the callback reads
            // selectedZoneId then; Random.nextInt(1, 10000) yields 1 to 9999 after 3 seconds, so
            // argument 5 and result 42 display "5 ===> 42".
            selectedZoneId = navArgs.initValue

            // symulacja
            addDisposable(
                this.subscribeAndObserveSingle(Single.just(Random.nextInt(1, 10000))
                        .delay(3, TimeUnit.SECONDS)
                )
                    .subscribeBy(onSuccess = Test1LoadingDataLambda(this))
            )

            // Shows the raw argument until the delayed state overwrites it.
            viewBinding.text.setText("${navArgs.initValue}")

            viewBinding.button.setOnClickListener {
                findNavController().navigateUp()
            }

        }
    }

    private fun handleEvents(action: NextScreenState) {
        // checkNotNull throws IllegalStateException when the event carries no initVal.
        val direction = Test1ToTest2Directions(checkNotNull(action.initVal), action.val1)
        findNavController().navigate(direction)
    }

    private fun handleViewState(state: SummaryDataContract) {
        when (state) {
            // State types that match neither branch leave the text unchanged.
            ZoneDismissAction.INSTANCE -> {
                viewBinding.text.setText("loading...")
            }
            is Test1SummaryState -> {
                viewBinding.text.setText("${state.initVal} ===> ${state.val1}")
            }
        }
    }

}
