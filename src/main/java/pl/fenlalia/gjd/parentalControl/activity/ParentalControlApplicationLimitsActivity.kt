/*
 * Lets the user block an application or limit its usage time, reading the application from the
 * launching intent and returning the edited copy as the activity result. onCreate fills the header
 * from that application, then takes one of three routes: restricted apps get disabled switches,
 * blocked apps get an empty limit picker, and any other app has its stored limits fetched and
 * handed to LimitsResultConsumer. The Done menu item sends the picker's limits with
 * setApplicationLimit and, on success, records the result and finishes. setResultWithLimits and
 * applyLimitToggles turn the two switches' states into the application's isBlocked, isLimited and
 * currentDayLimit. The lateinit binding and application are set in onCreate, so every other method
 * relies on it having run.
 */
package pl.fenlalia.gjd.parentalControl.activity

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import java.util.ArrayList
import java.util.Calendar
import app.parentalcontrol3.ParentalControlHolder
import app.notifications3.NetworkErrorHandler
import org.koin.java.KoinJavaComponent
import app.parentalcontrol.CheckedChangeListener
import app.parentalcontrol.ClickToggleListener
import app.parentalcontrol.LimitsResultConsumer
import app.parentalcontrol.ParentalControlBaseActivity
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.AccessLimit
import pl.fenlalia.gjd.databinding.ActivityParentalControlApplicationLimitsBinding
import pl.fenlalia.gjd.image.AppIconProvider
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlApplication
import pl.fenlalia.gjd.parentalControl.view.ParentalControlLimitTimePickerFragment

class ParentalControlApplicationLimitsActivity : ParentalControlBaseActivity() {
    /**
     * Each dependency is resolved lazily through Koin on first access.
     */
    val settingsProvider: NetworkErrorHandler by KoinJavaComponent.inject(NetworkErrorHandler::class.java)
    val appIconProvider: AppIconProvider by KoinJavaComponent.inject(AppIconProvider::class.java)
    val limitsRepository: ParentalControlHolder by KoinJavaComponent.inject(ParentalControlHolder::class.java)

    lateinit var binding: ActivityParentalControlApplicationLimitsBinding
    lateinit var application: ParentalControlApplication
    /**
     * Only assigned inside showLimitPicker, so code that can run before limits load must check
     * isInitialized first.
     */
    lateinit var limitTimePickerFragment: ParentalControlLimitTimePickerFragment

    public fun showLimitPicker(limits: ArrayList<AccessLimit?>) {
        // An empty list, as passed for blocked apps, leaves the second switch unchecked.
        val hasDefaultTime = !limits.isEmpty()
        // Set the opposite state first so the change listener always fires
        binding.secondSwitch.setChecked(!hasDefaultTime)
        binding.secondSwitch.setChecked(hasDefaultTime)

        limitTimePickerFragment = ParentalControlLimitTimePickerFragment.getInstance(
            localizable.id,
            limits,
            1,
            1,
            getAccessLevelMap().appLimitCustomizeDays
        )
        replaceFragment(R.id.limit_time_picker_container, limitTimePickerFragment, null, false, false)
    }

    fun setResultWithLimits(accessLimits: List<AccessLimit?>?) {
        // isLimited is true only when the first switch is off and the second is on. A null
        // accessLimits updates just these flags and keeps the previous currentDayLimit.
        application.isBlocked = binding.firstSwitch.isChecked()
        application.isLimited = !binding.firstSwitch.isChecked() && binding.secondSwitch.isChecked()
        if (application.isLimited && accessLimits != null) {
            // A single entry with a null day is an every-day limit and is copied directly; for
            // example [day=null, duration=X] gives currentDayLimit X. An empty list takes the
            // per-day path, finds nothing and changes nothing.
            if (accessLimits.size != 1 || accessLimits[0]?.day != null) {
                // Position of today counted from Monday, the first of Days
                var dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY
                // Sunday (1) gives -1, which wraps to 6, the last position.
                if (dayOfWeek < 0) {
                    dayOfWeek += 7
                }
                val todayAccessLevel: AccessLimit.Days = AccessLimit.Days.entries[dayOfWeek]
                val accessLimit = accessLimits.firstOrNull { l: AccessLimit? -> todayAccessLevel == l?.day }
                // When no entry matches today, currentDayLimit keeps its earlier value.
                if (accessLimit != null) {
                    application.currentDayLimit = accessLimit.duration
                }
            } else {
                application.currentDayLimit = accessLimits[0]!!.duration
            }
        }
        val data = Intent()
        // The edited application is returned under the same extra key it was read from.
        data.putExtra("pl.fenlalia.gjd.IntentExtras.APPLICATION", application)
        setResult(-48, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParentalControlApplicationLimitsBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())

        // The !! makes the activity crash if the intent lacks this extra.
        this.application = getIntent().getParcelableExtra<ParentalControlApplication>("pl.fenlalia.gjd.IntentExtras.APPLICATION")!!
        appIconProvider.loadIcon(binding.iconImage, application.appPackage!!)
        binding.titleText.setText(application.name)


        // Restricted apps get no listeners, no picker and no fetch, and onCreateOptionsMenu also
        // leaves out the Done item for them.
        if (application.isRestricted) {
            binding.firstSwitch.setEnabled(false)
            binding.secondSwitch.setEnabled(false)
        } else {
            binding.secondLayout.setOnClickListener(ClickToggleListener(this, 0))
            binding.firstLayout.setOnClickListener(ClickToggleListener(this, 1))
            // The saved states are restored before the check-change listeners are attached, so
            // this restore does not trigger them.
            binding.secondSwitch.setChecked(application.isLimited)
            binding.firstSwitch.setChecked(application.isBlocked)
            binding.firstLayout.setVisibility(if (application.isBlocked) View.GONE else View.VISIBLE)
            binding.firstSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
            binding.secondSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 1))

            // A blocked app needs no stored limits, so the network call is skipped.
            if (application.isBlocked) {
                showLimitPicker(ArrayList<AccessLimit?>())
            } else {
                // The limits are fetched on a new thread and delivered on the main thread. Success
                // goes to consumer 0 and errors go to consumer 1.
                limitsRepository.parentalControlApi.getApplicationLimit(localizable.id, application.id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(bindUntilEvent(null))
                    .subscribe(
                        LimitsResultConsumer(this, 0),
                        LimitsResultConsumer(this, 1)
                    )
            }
        }
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This guard stops the menu callback from throwing if the application has not been
        // assigned yet.
        val application = if (::application.isInitialized) this.application else null
        if (application != null && !application.isRestricted) {
            getMenuInflater().inflate(R.menu.menu_update_done, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.action_done) {
            // A blocked app finishes without calling the API, so the result stays whatever
            // setResultWithLimits last recorded.
            if (binding.firstSwitch.isChecked()) {
                finish()
            } else {
                // Limited but with no picker yet, for example while the limits are still loading:
                // Done is consumed and ignored.
                if (binding.secondSwitch.isChecked() && !::limitTimePickerFragment.isInitialized) {
                    return true
                }
                // With the second switch off, an empty list is sent, which clears the app's
                // limits.
                val accessLimits: MutableList<AccessLimit> =
                    if (binding.secondSwitch.isChecked()) limitTimePickerFragment.accessLimits
                    else ArrayList<AccessLimit>()
                
                limitsRepository.parentalControlApi.setApplicationLimit(
                    localizable.id,
                    application.id,
                    accessLimits
                )
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(bindUntilEvent<Any>(null))
                    .subscribe(
                        {
                            // The result is recorded only after the server accepts the change.
                            // Errors go to consumer 2, and the activity stays open.
                            setResultWithLimits(accessLimits)
                            finish()
                        },
                        LimitsResultConsumer(this, 2)
                    )
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val defaultFlags: Int = 0

        @JvmStatic
        fun applyLimitToggles(activity: ParentalControlApplicationLimitsActivity) {
            activity.setResultWithLimits(null)
            val binding = activity.binding
            binding.firstLayout.visibility =
                if (binding.firstSwitch.isChecked()) View.GONE else View.VISIBLE
            activity.application.isBlocked = binding.firstSwitch.isChecked()
            activity.application.isLimited = binding.secondSwitch.isChecked()

            if (binding.firstSwitch.isChecked()) {
                binding.frameLayout.setVisibility(View.GONE)
                binding.secondSwitch.setChecked(false)
                activity.showLimitPicker(ArrayList<AccessLimit?>())
            }
        }
    }
}
