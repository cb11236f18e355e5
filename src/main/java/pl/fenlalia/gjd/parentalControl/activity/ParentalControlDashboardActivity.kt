/*
 * Shows a parent's dashboard for one child device and refreshes it while it is on screen. onResume
 * passes two DashboardTask objects to requireAccess, and initScreen starts a one-minute reload,
 * wires the feature widgets to DashboardClickListener codes and routes any pending PARENTAL_ push
 * action. Each reload goes through refreshDeviceStatus, which sends results and errors to
 * DashboardResultConsumer, and bindDashboard and showDeviceBlocked draw the data into the
 * flipper's active page. The deeplink destination read in onCreate and the stored profile are
 * shared with openWelsaVel. The request and navigation methods use localizable!!, so they need it
 * to be set.
 */
package pl.fenlalia.gjd.parentalControl.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.ViewGroup
import com.google.gson.reflect.TypeToken
import app.chart2.AppNameProvider
import app.chart2.ChildIdReader
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import app.parentalcontrol2.ParentalDashboardData
import app.parentalcontrol2.TimeToSleepLimit
import org.koin.java.KoinJavaComponent
import app.parentalcontrol.ParentalControlBaseActivity
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.parentalControl.view.WelsaVelActivity
import app.parentalcontrol.ParentalPushReceiver
import pl.fenlalia.androidutils.`Constants$IntentActions$ParentalControlPushType` as ParentalControlPushType
import helpers.UsageChartBinder
import app.core.AnalyticsTracker
import app.core.TimeFormatter
import app.parentalcontrol.DashboardClickListener
import app.parentalcontrol.DashboardResultConsumer
import app.parentalcontrol.DashboardTask
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import pl.fenlalia.gjd.databinding.ActivityParentalControlDashboardBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.parentalControl.domain.Feature
import pl.fenlalia.gjd.parentalControl.domain.ParentalDeeplinkDestination
import alert.AlertBaseReceiver
import app.parentalcontrol3.ParentalControlHolder
import youtube.player.YouTubePlayerHelper

open class ParentalControlDashboardActivity : ParentalControlBaseActivity() {

    /**
     * Koin delegates: each dependency is resolved on first access, not when the activity is
     * constructed.
     */
    val repository: ParentalControlHolder by KoinJavaComponent.inject(ParentalControlHolder::class.java)
    val avatarProvider: LocalizableAvatarProvider by KoinJavaComponent.inject(LocalizableAvatarProvider::class.java)
    val youtubePlayer: YouTubePlayerHelper by KoinJavaComponent.inject(YouTubePlayerHelper::class.java)
    val remoteConfigRepository: FirebaseRemoteConfig by KoinJavaComponent.inject(FirebaseRemoteConfig::class.java)
    val deeplinkRouter: AppNameProvider by KoinJavaComponent.inject(AppNameProvider::class.java)

    /**
     * Inflated in onCreate; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: ActivityParentalControlDashboardBinding

    /**
     * Read once in onCreate; openWelsaVel forwards its inner destination when it is set.
     */
    var deeplinkDestination: ParentalDeeplinkDestination? = null

    /**
     * Handle of the one-minute reload started by initScreen, kept so that a later call can dispose
     * it before starting a new one.
     */
    var timerDisposable: Disposable? = null

    /**
     * Set to true by initScreen once the reload timer is running.
     */
    var timerRunning: Boolean = false

    /**
     * Stays null until it is set outside the methods here. refreshDeviceStatus passes consumer
     * code 3 while it is null and 11 after that, and openWelsaVel reads its supported features.
     */
    var profile: ParentalDashboardData? = null

    override fun createParentalControlReceiver(): AlertBaseReceiver {
        return ParentalPushReceiver(this, this)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the deeplink and then removes it from the intent, so later reads of this intent no
        // longer find it.
        deeplinkDestination = intent.getParcelableExtra<ParentalDeeplinkDestination>(
            "pl.fenlalia.gjd.IntentExtras.PARENTAL_DEEPLINK_DESTINATION"
        )
        intent.removeExtra("pl.fenlalia.gjd.IntentExtras.PARENTAL_DEEPLINK_DESTINATION")

        binding = ActivityParentalControlDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // localizable comes from the base class; without it, the first widget gets no click
        // handler and the title is left unchanged.
        if (localizable != null) {
            binding.activeDashboard.firstFeatureWidget.rootView.setOnClickListener(DashboardClickListener(this, 0))
            title = localizable!!.name
        }
    }

    final override fun onResume() {
        super.onResume()
        // Runs on each resume, so access is checked again whenever the activity returns to the
        // foreground.
        requireAccess(DashboardTask(this, 0), DashboardTask(this, 1), "pc_access", getAccessLevelMap().parentalControlAccess)
    }

    /**
     * Fetches the dashboard for the current localizable's id, msisdn and name on an io thread and
     * delivers it on the main thread. A per-call CompositeDisposable captures the upstream
     * subscription and is added to the activity's disposables on subscribe. doFinally disposes it
     * once the request ends or is cancelled. Throws if localizable is null.
     */
    fun refreshDeviceStatus() {
        val disposable = CompositeDisposable()
        val localizable = this.localizable!!
        val dashboard = repository.parentalControlApi.getDashboard(localizable.id, localizable.msisdn, localizable.name)
        val subscribedDashboard = dashboard.doOnSubscribe { disposable.add(it) }
        val trackedDashboard = subscribedDashboard.doOnSubscribe { disposables.add(disposable) }
        val scheduledDashboard = trackedDashboard
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        scheduledDashboard.doFinally { disposable.dispose() }
            .`as`(bindUntilEvent<ParentalDashboardData>(null))
            .subscribe(DashboardResultConsumer(this, if (profile == null) 3 else 11), DashboardResultConsumer(this, 1))
    }

    /**
     * Requests the bedtime limit for the current child and reloads the dashboard whether the
     * request succeeds or fails; the returned TimeToSleepLimit is not used here. On failure, the
     * reload starts first and then the error is passed to consumer code 1.
     */
    fun applyTimeToSleepState(enabled: Boolean) {
        val disposable = CompositeDisposable()
        val state = repository.parentalControlApi.getBedtime(localizable!!.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscribedState = state.doOnSubscribe { disposable.add(it) }
        // The per-call container joins the activity's disposables only when enabled is true;
        // doFinally disposes it in both cases.
        val trackedState = subscribedState.doOnSubscribe {
            if (enabled) {
                disposables.add(disposable)
            }
        }
        trackedState.doFinally { disposable.dispose() }
            .`as`(bindUntilEvent<TimeToSleepLimit>(null))
            .subscribe({ this.refreshDeviceStatus() }, {
                this.refreshDeviceStatus()
                DashboardResultConsumer(this, 1).accept(it)
            })
    }

    /**
     * A date from today gives the uppercased today string, a space and HH:mm, for example the
     * today text followed by 14:05. Any other day gives the full dd-MM-yyyy HH:mm:ss form in the
     * device's default time zone.
     */
    fun formatDateLabel(date: Date): String {
        return if (DateUtils.isToday(date.time)) getString(R.string.today).uppercase(Locale.getDefault()) +
                " " +
                timeFormat.format(date)
        else dateTimeFormat.format(date)
    }

    fun initScreen() {
        // Disposes the timer from an earlier call so that repeated calls do not stack several
        // reloads.
        if (timerDisposable != null) {
            timerDisposable!!.dispose()
        }
        // Reload the dashboard once a minute while the screen is shown.
        val scheduler = Schedulers.computation()
        // The initial delay and the period are both 60 s, so the first tick comes only after a
        // minute; the direct refreshDeviceStatus call below loads at once.
        timerDisposable = Observable.interval(60L, 60L, TimeUnit.SECONDS, scheduler)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindUntilEvent<Long>(null))
                .subscribe { this.refreshDeviceStatus() }
        timerRunning = true
        refreshDeviceStatus()
        // The NewFeatureHighlight value is JSON. An empty string makes Gson return null, and the
        // novelty label is hidden in that case and whenever isAvailable is missing or not true.
        val config = gson.fromJson(remoteConfigRepository.getString("NewFeatureHighlight"), JsonObject::class.java)
        binding.activeDashboard.secondFeatureWidget.setNoveltyLabelVisible(config?.get("isAvailable")?.asBoolean == true)

        // Each widget passes its own DashboardClickListener code; the first widget's code 0 is set
        // in onCreate and the chart's code 8 in bindDashboard.
        binding.activeDashboard.secondFeatureWidget.rootView.setOnClickListener(DashboardClickListener(this, 7))
        binding.activeDashboard.thirdFeatureWidget.rootView.setOnClickListener(DashboardClickListener(this, 3))
        binding.activeDashboard.fourthFeatureWidget.rootView.setOnClickListener(DashboardClickListener(this, 6))
        binding.activeDashboard.fifthFeatureWidget.rootView.setOnClickListener(DashboardClickListener(this, 4))
        binding.activeDashboard.sixthFeatureWidget.rootView.setOnClickListener(DashboardClickListener(this, 5))

        var action: String? = null
        val intent = this.intent
        if (intent != null) {
            // The intent's action takes priority; the ACTION extra is read only when the action is
            // empty, so either route can carry a push type.
            action = if (!TextUtils.isEmpty(intent.action)) {
                intent.action
            } else if (intent.hasExtra("ACTION")) {
                intent.getStringExtra("ACTION")
            } else {
                null
            }
        }
        // Only values prefixed with PARENTAL_ are handled as pushes; anything else leaves the
        // intent untouched.
        if (!TextUtils.isEmpty(action) && action!!.startsWith("PARENTAL_")) {
            if (ParentalControlPushType.PARENTAL_CHILD_DEVICE_PROFILE_CHANGED.name == action) {
                val childId = ChildIdReader.readChildId(this.intent)
                val extras = this.intent
                val newIntent = Intent(this, ParentalControlProfileChangedActivity::class.java)
                newIntent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", childId)
                if (extras != null) {
                    // putExtras runs after the ID is set, so an ID extra already on the incoming
                    // intent overwrites childId.
                    newIntent.putExtras(extras)
                }
                startActivity(newIntent)
            } else {
                // Every other PARENTAL_ type is routed by handlePushIntent.
                handlePushIntent(this.intent, false)
            }

            // Clears both the action and the ACTION extra so that a later initScreen call does not
            // handle the same push again.
            this.intent.action = null
            this.intent.putExtra("ACTION", null as String?)
        }
    }

    /**
     * Succeeds, on the main thread, once remote config has been fetched and activated (false when
     * nothing new came): the not-configured page's intro video and contact text are read from it.
     */
    fun awaitConfiguration(): Single<Boolean> = Single.create { emitter ->
        remoteConfigRepository.fetchAndActivate()
            .addOnSuccessListener { emitter.onSuccess(it) }
            .addOnFailureListener { emitter.onError(it) }
    }

    /**
     * Sets the widget's flag and swaps icon, title, description and lock icon together, so all
     * four match the blocked state.
     */
    fun showDeviceBlocked(blocked: Boolean) {
        binding.activeDashboard.firstFeatureWidget.deviceBlocked = blocked
        if (blocked) {
            binding.activeDashboard.firstFeatureWidget.setIconDrawable(R.drawable.ic_parental_control_blocked)
            binding.activeDashboard.firstFeatureWidget.setTitle(R.string.parental_control_device_blocked_title)
            binding.activeDashboard.firstFeatureWidget.setDescription(R.string.parental_control_device_blocked_description)
            binding.activeDashboard.firstFeatureWidget.setLockIconVisible(true)
        } else {
            binding.activeDashboard.firstFeatureWidget.setIconDrawable(R.drawable.ic_parental_control_unblocked)
            binding.activeDashboard.firstFeatureWidget.setTitle(R.string.parental_control_device_unblocked_title)
            binding.activeDashboard.firstFeatureWidget.setDescription(R.string.parental_control_device_unblocked_description)
            binding.activeDashboard.firstFeatureWidget.setLockIconVisible(false)
        }
    }

    fun showSection(section: ViewGroup) {
        // section must be a direct child of viewFlipper; otherwise indexOfChild returns -1.
        val viewIndex = binding.viewFlipper.indexOfChild(section)
        binding.viewFlipper.displayedChild = viewIndex
    }

    /**
     * Enables the chart with click code 8 and shows the average usage as the main value. The chart
     * is drawn through UsageChartBinder, whose returned duration becomes the subtitle. Missing
     * usage data counts as 0, and so does a missing limit on the last device-usage entry. Ends by
     * switching the flipper to the active page and logging a dashboard analytics event on every
     * call.
     */
    fun bindDashboard(profile: ParentalDashboardData) {
        binding.activeDashboard.chart.isEnabled = true
        binding.activeDashboard.chart.setOnClickListener(DashboardClickListener(this, 8))

        val usageTodayAll = profile.usageData?.average ?: 0L
        binding.activeDashboard.valueText.text = TimeFormatter.formatDuration(usageTodayAll)
        val usageToday = UsageChartBinder.bind(
            this,
            profile.usageData,
            binding.activeDashboard.chart,
            usageTodayAll,
            profile.usageData?.deviceUsage?.lastOrNull()?.limit ?: 0,
            false
        )
        binding.activeDashboard.subtitleText.text = TimeFormatter.formatDuration(usageToday)
        showSection(binding.activeDashboard.root)
        AnalyticsTracker.logEvent(null, "parental_control", "parental_control_dashboard", null)
    }

    /**
     * Starts WelsaVelActivity with the child id and whether HATE_SPEECH is supported; a missing
     * profile, feature map or entry sends false.
     */
    fun openWelsaVel() {
        val intent = Intent(this, WelsaVelActivity::class.java)
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizable!!.id)
        intent.putExtra(
            "pl.fenlalia.gjd.IntentExtras.STOP_HATE_AVAILABILITY",
            profile?.supportedFeatures?.get(Feature.HATE_SPEECH) ?: false
        )
        val deeplinkDestination = deeplinkDestination
        // The stored destination is cast to WelsaVel, so a destination of any other kind throws
        // here; when it is null, no deeplink extra is sent.
        if (deeplinkDestination != null) {
            intent.putExtra(
                "pl.fenlalia.gjd.IntentExtras.STOP_HATE_DEEPLINK_DESTINATION",
                (deeplinkDestination as ParentalDeeplinkDestination.WelsaVel).innerDestination
            )
        }
        startActivity(intent)
    }

    companion object {

        /**
         * Parses lastUpdated with the zone-less ISO pattern in the default time zone, and any
         * exception, including a null or malformed value, yields the current time. parse reads
         * from the start of the text, so trailing parts such as fractional seconds are ignored.
         */
        @JvmStatic
        fun parseDateOrNow(profile: ParentalDashboardData): Date {
            var date: Date?
            try {
                date = isoDateTimeFormat.parse(profile.lastUpdated)
            } catch (e: Exception) {
                date = null
            }

            return date ?: Date(System.currentTimeMillis())
        }

        // Looks up the video id by device model, then by manufacturer, then falls back to the default one.
        fun playIntroVideo(activity: ParentalControlDashboardActivity, profile: ParentalDashboardData) {
            var videoId: String? = null
            if (!TextUtils.isEmpty(profile.deviceModel)) {
                val videoIdMap =
                    activity.gson.fromJson<Map<String, String>>(activity.remoteConfigRepository.getString("notConfiguredPerModelYoutubeMovieId"),
                        object : TypeToken<Map<String, String>>() {

                        }.type)
                if (videoIdMap != null && !videoIdMap.isEmpty()) {
                    // The case-insensitive copy lets a model reported as abc-1 match a key ABC-1;
                    // an empty value counts as no match.
                    val map = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
                    map.putAll(videoIdMap)
                    videoId = map[profile.deviceModel]
                    if (TextUtils.isEmpty(videoId)) {
                        videoId = null
                    }
                }
            }
            // The manufacturer lookup runs only when the model gave no id, and only a non-empty
            // entry replaces it.
            if (!TextUtils.isEmpty(profile.deviceManufacturer) && TextUtils.isEmpty(videoId)) {
                val videoIdMap =
                    activity.gson.fromJson<Map<String, String>>(activity.remoteConfigRepository.getString("notConfiguredPerManufacturerYoutubeMovieId"),
                        object : TypeToken<Map<String, String>>() {

                        }.type)
                if (videoIdMap != null && !videoIdMap.isEmpty()) {
                    val map = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
                    map.putAll(videoIdMap)
                    val mapVideoId = map[profile.deviceManufacturer]
                    if (!TextUtils.isEmpty(mapVideoId)) {
                        videoId = mapVideoId
                    }
                }
            }
            // Final fallback: the notConfiguredYoutubeMovieId key, or the built-in id when that
            // key is empty.
            if (TextUtils.isEmpty(videoId)) {
                videoId = activity.remoteConfigRepository.getString("notConfiguredYoutubeMovieId").ifEmpty { "ndS8L3NJn98" }
            }
            if (videoId != null) {
                // Loads the chosen video into the not-configured page's player, tied to the
                // activity's lifecycle.
                activity.youtubePlayer.initialize(activity, activity.lifecycle,
                    activity.binding.notConfiguredDashboard.youtubePlayerParentalControl, videoId)
            }
        }

        /**
         * Formatters shared by all instances, using the default locale and time zone; this pattern
         * has no zone field.
         */
        @JvmField
        val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        /**
         * Used by formatDateLabel for any day other than today.
         */
        @JvmField
        val dateTimeFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")

        /**
         * Hour and minute only, used for today's label.
         */
        @JvmField
        val timeFormat = SimpleDateFormat("HH:mm")
    }
}
