/*
 * Hosts the hate-speech settings flow for one child. onCreate reads the child id and options from
 * the intent and titles the screen with the child's name. It then starts two loads whose mapped
 * results fill the view model's data store, and hands the same id and options to the navigation
 * graph as its start arguments. Nothing orders the two loads against each other or against the
 * graph setup.
 */
package pl.fenlalia.gjd.parentalControl.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import org.koin.android.scope.AndroidScopeComponent
import localizable.LocalizableProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope
import pl.fenlalia.androidutils.rxutils.subscribeWithHandlers
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.parentalControl.domain.InnerDeeplinkDestination
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelContainerArgs
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import app.dortera.WelsaVelConfigViewModel

class WelsaVelActivity : BaseActivity(R.layout.activity_stop_hate), AndroidScopeComponent {

    override val scope: Scope by activityScope()

    val viewModel: WelsaVelConfigViewModel by viewModel()

    private val localizableProvider: LocalizableProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Long.MIN_VALUE marks a missing extra; it is passed on unchecked to the name lookup, the
        // applications load and the graph.
        val childId = intent.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", Long.MIN_VALUE)

        // The cast requires the injected provider to be a LocalizableDataHolder; otherwise
        // onCreate throws.
        title = getString(
            R.string.stop_hate_settings_title,
            (localizableProvider as LocalizableDataHolder).getChildById(childId).name
        )

        // Inside run, this is the view model, so both mappers write into its store, and each
        // subscription is registered with addDisposable.
        viewModel.run {
            addDisposable(
                viewModel.subscribeAndObserveSingle(
                    repository.welsaVelApi.getAllCategories()
                ).subscribeWithHandlers(
                    onError = WelsaVelCategoriesErrorHandler(errorHandler),
                    onSuccess = WelsaVelCategoriesMapper(this)
                )
            )
            addDisposable(
                viewModel.subscribeAndObserveSingle(
                    repository.welsaVelApi.getHateSpeechApplications(childId)
                ).subscribeWithHandlers(
                    onError = WelsaVelApplicationsErrorHandler(errorHandler),
                    onSuccess = WelsaVelApplicationsMapper(this)
                )
            )
        }

        val navController = findNavController(R.id.fragment)
        val navGraph = navController.navInflater.inflate(R.navigation.stop_hate)

        // A missing availability extra reads as false, and a missing deeplink destination reads as
        // null.
        val bundle = bundleOf("welsaVelContainerArgs" to WelsaVelContainerArgs(
            childId = childId,
            welsaVelAvailability = intent.getBooleanExtra("pl.fenlalia.gjd.IntentExtras.STOP_HATE_AVAILABILITY", false),
            deeplinkDestination = intent.getParcelableExtra<InnerDeeplinkDestination>("pl.fenlalia.gjd.IntentExtras.STOP_HATE_DEEPLINK_DESTINATION")
        ))

        navController.setGraph(
            navGraph,
            bundle
        )
    }
}
