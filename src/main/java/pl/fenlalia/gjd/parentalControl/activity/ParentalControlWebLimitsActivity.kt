/*
 * Lets a parent edit web limits for the child identified by localizable.id. On creation it starts
 * two independent requests, one for browser time schedules and one for three web content flags.
 * Their results fill a time-picker fragment and the switches. webLimits holds the flag values to
 * be sent, and the switches get WebLimitsSwitchListener instances numbered 0 to 3. The accept menu
 * action saves the flags, together with the schedules when a picker exists, and then opens
 * ParentalControlStartActivity.
 */
package pl.fenlalia.gjd.parentalControl.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import app.dialogs.AppLogger
import app.parentalcontrol.ParentalControlBaseActivity
import app.parentalcontrol.WebLimitsSwitchListener

import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.AccessLimit
import pl.fenlalia.gjd.databinding.ActivityParentalControlWebLimitsBinding
import pl.fenlalia.gjd.network.ErrorHandler
import pl.fenlalia.gjd.network.addProgressDialog
import pl.fenlalia.gjd.parentalControl.client.WebBrowsersClient
import app.parentalcontrol2.WebLimits
import pl.fenlalia.gjd.parentalControl.view.ParentalControlLimitTimePickerFragment

class ParentalControlWebLimitsActivity : ParentalControlBaseActivity() {

    /**
     * The binding is created on first access without locking.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityParentalControlWebLimitsBinding.inflate(layoutInflater) }

    /**
     * These defaults are what gets sent if accept is pressed before initWebLimits has copied the
     * server values in.
     */
    val webLimits = WebLimits(true, false, false)

    /**
     * This stays null until browser limits load; until then accept saves only the web flags.
     */
    private var limitTimePicker: ParentalControlLimitTimePickerFragment? = null

    private val api: WebBrowsersClient by lazy {
        WebBrowsersClient(GJDApplication.getInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.gambling.isNestedScrollingEnabled = true
        binding.gambling.text = getString(R.string.parental_control_web_limits_description, localizable.name)
        // This listener is attached before the fetch, so initializeBrowserLimits changing
        // isChecked later will invoke it.
        binding.gamblingSwitch.setOnCheckedChangeListener(WebLimitsSwitchListener(this, 0))

        // The list is converted to an array for the picker, and a progress dialog is shown only
        // for this request.
        api.api.getBrowserLimits(localizable.id)
            .subscribeOn(Schedulers.io())
            .map<Array<AccessLimit>> { liste -> liste.toTypedArray() }
            .observeOn(AndroidSchedulers.mainThread())
            .addProgressDialog(ProgressDialog(this))
            .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(::initializeBrowserLimits, ErrorHandler.dialogErrorHandler(this))

        // This request runs without a progress dialog; errors from either request show a dialog.
        api.api.getWebLimits(localizable.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(::initWebLimits, ErrorHandler.dialogErrorHandler(this))
    }

    private fun initializeBrowserLimits(schedules: Array<AccessLimit>) {
        // A new picker is built from the fetched schedules and replaces whatever fragment was in
        // layout.
        limitTimePicker = ParentalControlLimitTimePickerFragment.getInstance(localizable.id, schedules, 1, 1, null)
        replaceFragment(R.id.layout, limitTimePicker, null, false, false)
        // An empty schedule list hides the picker layout and unchecks the switch; any schedule
        // shows and checks it.
        if (schedules.isNotEmpty()) {
            binding.layout.visibility = View.VISIBLE
            binding.gamblingSwitch.isChecked = true
        } else {
            binding.layout.visibility = View.GONE
            binding.gamblingSwitch.isChecked = false
        }
    }

    private fun initWebLimits(weblimitsResponse: WebLimits) {
        AppLogger.logVerboseTag("SomeTAG", "weblimitsResponse: $weblimitsResponse")
        // Switch names differ from the flags: adultSwitch holds youTube, viewRecommendationsSwitch
        // holds socialMedia and earlySwitch holds chat.
        binding.adultSwitch.isChecked = weblimitsResponse.youTube
        binding.viewRecommendationsSwitch.isChecked = weblimitsResponse.socialMedia
        binding.earlySwitch.isChecked = weblimitsResponse.chat
        // The response values are copied into webLimits so that accept sends them even if no
        // switch is touched.
        webLimits.youTube = weblimitsResponse.youTube
        webLimits.chat = weblimitsResponse.chat
        webLimits.socialMedia = weblimitsResponse.socialMedia
        // Listeners are attached only after the initial state is applied
        binding.adultSwitch.setOnCheckedChangeListener(WebLimitsSwitchListener(this, 1))
        binding.viewRecommendationsSwitch.setOnCheckedChangeListener(WebLimitsSwitchListener(this, 2))
        binding.earlySwitch.setOnCheckedChangeListener(WebLimitsSwitchListener(this, 3))
    }

    override fun onCreateOptionsMenu(pMenu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_parental_control_web_limits, pMenu)
        return super.onCreateOptionsMenu(pMenu)
    }

    override fun onOptionsItemSelected(pItem: MenuItem): Boolean {
        if (pItem.itemId == R.id.action_accept) {
            // The flag save is always sent, and it runs on the io scheduler.
            var resultCompletable = api.api.setWebLimits(localizable.id, webLimits).subscribeOn(Schedulers.io())
            val picker = limitTimePicker
            if (picker != null) {
                var limits = picker.getAccessLimits()
                // A disabled browser limit switch clears all time limits
                if (!binding.gamblingSwitch.isChecked) {
                    limits = emptyList()
                }
                // The merged Completable completes only after both saves complete and fails if
                // either fails.
                resultCompletable = resultCompletable.mergeWith(
                    api.api.setBrowserLimits(localizable.id, limits!!).subscribeOn(Schedulers.io())
                )
            }
            resultCompletable.observeOn(AndroidSchedulers.mainThread())
                .addProgressDialog(ProgressDialog(this))
                .`as`(autoDisposable<Any>(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe({ ParentalControlStartActivity.startFromParent(this) }, ErrorHandler.dialogErrorHandler(this))
            // Returning true marks the accept item as handled, so it is not passed to the
            // superclass.
            return true
        }
        return super.onOptionsItemSelected(pItem)
    }

}
