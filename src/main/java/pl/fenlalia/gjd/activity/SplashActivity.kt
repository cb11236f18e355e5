/*
 * Shows an animated splash layer over the onboarding fragment and decides when to lift it and when
 * the main map may open. Two one-shot subjects order the start: flushLog fires readySubject, whose
 * subscriber runs handleUrl, which in turn fires intentSubject through updateIntentData. Opening
 * the main map waits on intentSubject, and hiding the splash waits on intentSubject and then on
 * remote config or a timer. Every subscription is disposed at ON_DESTROY, so none of these steps
 * runs after the activity is gone.
 */
package pl.fenlalia.gjd.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import app.ui.extensions.hide
import app.ui.extensions.isVisible
import app.ui.extensions.show
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.SingleSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import listeners.SplashAnimationListener
import app.listeners.SplashLayoutListener
import app.model2.OperatorProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.databinding.ActivitySplashBinding
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.login.LoginFeatureActivity
import pl.fenlalia.gjd.onboarding.fragments.OnboardingFragment
import pl.fenlalia.gjd.onboarding.viewmodel.InitializedEvent
import pl.fenlalia.gjd.onboarding.viewmodel.OnboardingControllerEvent
import pl.fenlalia.gjd.onboarding.viewmodel.OnboardingControllerViewModel
import pl.fenlalia.gjd.onboarding.viewmodel.OpenLoginEvent
import pl.fenlalia.gjd.onboarding.viewmodel.StartOnboardingIntent
import providers.LaunchRepository
import app.core.VipOperatorInitializer
import services.ConfigService
import app.util.AppUtils

class SplashActivity : AbstractSplashActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }

    private val viewModel: OnboardingControllerViewModel by viewModel()

    private val configService: ConfigService by KoinJavaComponent.inject(ConfigService::class.java)

    private val regionProvider: OperatorProvider by inject()

    private val splashController: VipOperatorInitializer by inject()

    private val launchRepository: LaunchRepository by KoinJavaComponent.inject(LaunchRepository::class.java)

    /**
     * A SingleSubject succeeds only once and replays that value, so subscribers that arrive after
     * the first onSuccess complete at once, and later onSuccess calls change nothing.
     */
    val intentSubject: SingleSubject<Boolean> = SingleSubject.create()
    val readySubject: SingleSubject<Boolean> = SingleSubject.create()

    /**
     * Set from InitializedEvent and read in flushLog to choose between installing a layout
     * listener and animating the splash directly.
     */
    var navigationPending = false

    /**
     * Null means no dialogs are tracked; when the list is set, each dialog is dismissed and the
     * list is emptied on every pause.
     */
    var dialogs: ArrayList<Dialog>? = null

    override fun openMainMap(intent: Intent?) {
        // The parent's openMainMap is held back until intentSubject succeeds. If it already has,
        // the call runs right away, and a destroy before then drops it.
        intentSubject.ignoreElement()
            .doOnComplete { super.openMainMap(intent) }
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe()
    }

    override fun flushLog() {
        bugfender.initialize()
        // Releases the handleUrl subscription set up in onCreate, which in turn lets openMainMap
        // and the splash hiding go on.
        readySubject.onSuccess(true)
        viewModel.processIntent(StartOnboardingIntent)

        if (navigationPending) {
            // With navigation pending and a live view tree, the layout listener is installed and
            // animateSplash is not called here.
            if (binding.container.viewTreeObserver.isAlive) {
                binding.container.viewTreeObserver.addOnGlobalLayoutListener(SplashLayoutListener(this))
            } else {
                animateSplash()
            }
        } else {
            animateSplash()
        }
    }

    fun animateSplash() {
        // Remote config counts as ready on its first emission or after 7 seconds at the latest.
        val remoteConfigReadyCompletable = observeRemoteConfig()
            .mergeWith(Single.timer(7L, TimeUnit.SECONDS).map { true })
            .firstElement()
            .ignoreElement()

        // concatWith subscribes to the remote-config part only once intentSubject succeeds, so the
        // 7 second timer starts at that point: an intent ready at 2 s with no config emission
        // hides the splash at about 9 s.
        intentSubject.ignoreElement()
            .concatWith(remoteConfigReadyCompletable)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { hideSplashLayout() }
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe()
    }

    override fun prepareLaunch() {
        binding.splashTopContainer.show()
    }

    override fun isSplashSkippable(): Boolean {
        return false
    }

    fun hideSplashLayout() {
        binding.splashTopContainer.hide()
    }

    /** The login flow is the onboarding under the splash layout, whose last page opens the login. */
    override fun startLoginFlow() {
        super.startLoginFlow()
        hideSplashLayout()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 50006 from a started activity restarts the onboarding and lifts the splash
        // instead of reaching the parent; a result with no data keeps the current intent.
        if (resultCode == 50006) {
            data?.let {
                setIntent(it)
            }
            viewModel.processIntent(StartOnboardingIntent)
            hideSplashLayout()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hideActionBar()
        super.onCreate(savedInstanceState)
        binding.splashTopImage.setAnimation(splashController.splashAnimation)
        setContentView(binding.root)
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.onboardingContainer, OnboardingFragment()).commitNow()
        }

        viewModel.events.observe(this, ::handleEvent)

        binding.splashTopImage.addAnimatorListener(SplashAnimationListener(this))

        // The NJU operator gets a white splash background; other operators keep the layout's own
        // background.
        if (OperatorEnum.NJU == regionProvider.getOperator()) {
            binding.splashTopContainer.setBackgroundColor(Color.WHITE)
        }

        // handleUrl waits for readySubject, which only flushLog fires.
        readySubject.ignoreElement()
            .doOnComplete { handleUrl() }
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe()

        // A VIEW intent with data marks the start as a deep link and keeps its URL in the
        // inherited fields.
        if (Intent.ACTION_VIEW == intent.action && intent.data != null) {
            openedFromDeepLink = true
            deepLinkUrl = intent.dataString
        }

        checkForUpdates()
    }

    private fun handleEvent(event: OnboardingControllerEvent) {
        if (event == OpenLoginEvent) {
            // Both branches start with request code 1. On the other branch the login is started
            // from the navigator's activity, so the result is delivered to that activity.
            if (AppUtils.isPlusFlavour("zwd")) {
                val intent = Intent().setClassName(this, "pl.fenlalia.gjd.activity.RegisterActivity")
                startActivityForResult(intent, 1)
            } else {
                val activity = navigator.activity
                activity.startActivityForResult(Intent(activity, LoginFeatureActivity::class.java), 1)
            }
        } else if (event is InitializedEvent) {
            navigationPending = event.isInitialized
        }
    }

    override fun onDestroy() {
        // The animation listener holds this activity, so it is removed here to stop callbacks into
        // a destroyed activity.
        binding.splashTopImage.removeAllAnimatorListeners()
        super.onDestroy()
    }

    // Back presses are consumed while the splash layout is shown.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.splashTopContainer.isVisible()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        if (dialogs != null) {
            val it = dialogs!!.iterator()
            while (it.hasNext()) {
                it.next().dismiss()
            }
        }
        if (dialogs != null) {
            dialogs!!.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSoftInput(null)
    }

    /** The start intent's link has been handled: the main map may open and the splash may hide. */
    override fun handleUrl() {
        super.handleUrl()
        updateIntentData(this, null)
    }

    companion object {
        /** Takes the intent that the start goes on with, if any, and lets what waits on intentSubject go on. */
        @JvmStatic
        fun updateIntentData(activity: SplashActivity, intent: Intent?) {
            // Once intentSubject has succeeded, a later call can still replace the intent but no
            // longer signals anything.
            intent?.let { activity.intent = it }
            activity.intentSubject.onSuccess(true)
        }
    }
}
