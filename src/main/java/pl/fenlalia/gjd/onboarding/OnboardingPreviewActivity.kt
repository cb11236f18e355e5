/*
 * Hosts a single OnboardingFragment as a preview, and closes itself when the controller view model
 * emits DotsBottomLayoutIdleState.INSTANCE.
 */
package pl.fenlalia.gjd.onboarding

import android.os.Bundle
import app.ui.dots.DotsBottomLayoutIdleState
import pl.fenlalia.gjd.onboarding.viewmodel.OnboardingControllerEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.onboarding.fragments.OnboardingFragment
import pl.fenlalia.gjd.onboarding.viewmodel.OnboardingControllerViewModel

internal class OnboardingPreviewActivity : BaseActivity(R.layout.activity_onboarding_preview) {

    private val viewModel by viewModel<OnboardingControllerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.onboardingContainer, OnboardingFragment()).commitNow()
        }

        viewModel.intentRelay.observe(this, ::handleEvent)
    }

    private fun handleEvent(event: OnboardingControllerEvent) {
        // Every other event is ignored here.
        if (event == DotsBottomLayoutIdleState.INSTANCE) {
            finish()
        }
    }
}
