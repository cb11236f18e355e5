/*
 * Shows two switches for a profile's new-app installation limits. The switches load their state
 * from the parental control API when the view is created and write both values back after each
 * user change. Loading runs off the main thread, applies its result on the main thread, and is
 * disposed with the lifecycle. Listeners are attached only in initialize, after a successful load,
 * so applying the loaded values does not trigger a save. Turning the second switch on also turns
 * the first on and disables it.
 */
package pl.fenlalia.gjd.parentalControl.view

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.uber.autodispose.AutoDispose
import app.dialogs.AppLogger
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.notifications3.NetworkErrorHandler
import org.koin.android.ext.android.inject
import app.parentalcontrol3.ParentalControlHolder
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.databinding.ApplicationsStoreFragmentBinding
import pl.fenlalia.gjd.parentalControl.domain.AppsInstallationLimits

class ParentalControlApplicationsStoreFragment : ParentalControlFragment() {

    private lateinit var viewBinding: ApplicationsStoreFragmentBinding

    private val parentalControlRepository: ParentalControlHolder by inject()

    private val defaultErrorHandler: NetworkErrorHandler by inject()

    override fun onCreateView(
            pLayoutInflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(pLayoutInflater, container, savedInstanceState)
        viewBinding = ApplicationsStoreFragmentBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentalControlRepository.parentalControlApi
                .getNewApplicationBlocking(mSelectedLocalizable.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe({
                    // secondSwitch holds blockInstallationOfNewApp and firstSwitch holds
                    // blockNewlyInstalledApp, the same order saveData passes to
                    // AppsInstallationLimits.
                    viewBinding.secondSwitch.isChecked = it.blockInstallationOfNewApp
                    viewBinding.firstSwitch.isChecked = it.blockNewlyInstalledApp
                    initialize()
                }, {
                    // If loading fails, the error is logged and only a NetworkError goes to the
                    // shared handler, without a message; the switches then get no listeners.
                    AppLogger.logDebug(this, "Get new apps limits failed: $it")
                    if (it is NetworkError) {
                        NetworkErrorHandler.handleErrorWithoutMessage(defaultErrorHandler, it)
                    }
                })
    }

    /**
     * Fires for direct toggles and for section taps, and each change saves both switch states
     * together.
     */
    private val onCheckChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, _ ->
        handleSwitches(buttonView)
        saveData()
    }

    private fun handleSwitches(view: CompoundButton?) {
        // Removing both listeners first stops the programmatic change to firstSwitch below from
        // re-entering this listener and saving twice.
        viewBinding.secondSwitch.setOnCheckedChangeListener(null)
        viewBinding.firstSwitch.setOnCheckedChangeListener(null)

        viewBinding.firstSwitch.isEnabled = !viewBinding.secondSwitch.isChecked
        if(viewBinding.secondSwitch == view)
            // Only a change to secondSwitch is copied to firstSwitch; the null view from
            // initialize leaves firstSwitch as loaded.
            viewBinding.firstSwitch.isChecked = viewBinding.secondSwitch.isChecked

        viewBinding.secondSwitch.setOnCheckedChangeListener(onCheckChangedListener)
        viewBinding.firstSwitch.setOnCheckedChangeListener(onCheckChangedListener)
    }

    private fun initialize() {
        handleSwitches(null)

        viewBinding.secondSection.setOnClickListener {
            viewBinding.secondSwitch.isChecked = !viewBinding.secondSwitch.isChecked
        }
        viewBinding.firstSection.setOnClickListener {
            // Taps on the first section are ignored while secondSwitch is on, because firstSwitch
            // is then disabled.
            if (viewBinding.firstSwitch.isEnabled) {
                viewBinding.firstSwitch.isChecked = !viewBinding.firstSwitch.isChecked
            }
        }
    }

    private fun saveData() {
        // The argument order is secondSwitch, then firstSwitch, mirroring how the loaded limits
        // were applied.
        val limits = AppsInstallationLimits(viewBinding.secondSwitch.isChecked, viewBinding.firstSwitch.isChecked)
        parentalControlRepository.parentalControlApi
                .setNewApplicationBlocking(mSelectedLocalizable.id, limits)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe({ }, {
                    AppLogger.logDebug(this, "Set new apps limits failed: $it")
                    if (it is NetworkError) {
                        NetworkErrorHandler.handleErrorWithoutMessage(defaultErrorHandler, it)
                    }
                })
    }

    companion object {
        @JvmStatic
        fun getInstance(id: Long) = ParentalControlApplicationsStoreFragment().apply {
            // Stores the id as the only argument under a fixed key.
            arguments = Bundle(1).apply {
                putLong("pl.fenlalia.gjd.IntentExtras.ID", id)
            }
        }
    }
}
