/*
 * Shows the add-child info screen, taking its title, body and button texts from a remote
 * OnboardingConfig. Each field falls back to a string resource when its value is null. The
 * activity reports RESULT_CANCELED unless the button is pressed, which sets RESULT_OK and
 * finishes.
 */
package pl.fenlalia.gjd.activity

import activity.BaseActivity2
import android.os.Bundle
import app.dialogs.HtmlUtils
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.OnboardingConfig
import pl.fenlalia.gjd.databinding.ActivityAddChildInfoBinding
import pl.fenlalia.gjd.utils.remoteViewConfig

class AddChildInfoActivity : BaseActivity2() {
    private val remoteViewConfigHandler = remoteViewConfig()
    /**
     * Inflated on first access with no locking; that first access is the setContentView call in
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddChildInfoBinding.inflate(layoutInflater)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Set up front so that leaving by any route other than the button reports a cancel.
        setResult(RESULT_CANCELED)

        val onboardingConfig = remoteViewConfigHandler.value.getRemoteObjectOrNull(OnboardingConfig::class.java, "ChildEditActivity_addOnboarding_remoteConfig_view") as OnboardingConfig?
        if (onboardingConfig != null) {
            val titleText = onboardingConfig.title
            binding.welcomeSubHeaderTv.text = titleText ?: getString(R.string.add_child_title)
            binding.addPlusTv.text = if (onboardingConfig.text != null) HtmlUtils.fromHtml(onboardingConfig.text) else getString(R.string.add_child_info)
            val buttonText = onboardingConfig.buttonText
            binding.scanCodeBtn.text = buttonText ?: getString(R.string.button_close)
        }
        binding.scanCodeBtn.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }
}
