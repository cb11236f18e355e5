/*
 * Looks up the localizable named by the intent's id extra and takes one of three paths: finish
 * with an error result when no localizable has that id, forward to GalveTroActivity when it is a
 * Child whose isMyPhone() is true, or else place a SmartAssistantFragment carrying the same id
 * into the container layout. Navigation and the fragment transaction both go through
 * infoPresenter.appActivity rather than through this activity directly.
 */
package pl.fenlalia.gjd.smartAssistant

import activity.CommunicationActivity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.databinding.ActivityFragmentContainerBinding
import pl.fenlalia.gjd.utils.bundleDelegate
import pl.fenlalia.gjd.utils.injectWithActivity
import localizable.LocalizableProvider
import kotlin.LazyThreadSafetyMode
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity

/**
 * Shows SmartAssistantFragment for the localizable whose id arrives under the
 * "pl.fenlalia.gjd.IntentExtras.ID" extra.
 */
class LocalizationInfoActivity : CommunicationActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking, as the
     * shown code reaches it only from onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(
            layoutInflater
        )
    }
    private val infoPresenter: SmartAssistantActivityHolder by injectWithActivity()
    private val localizableProvider: LocalizableProvider by inject()
    private val localizableId: Long by bundleDelegate("pl.fenlalia.gjd.IntentExtras.ID", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val localizable = localizableProvider.findLocalizableById(localizableId)
        if (localizable != null) {
            title = localizable.name
            val activity = infoPresenter.appActivity
            val containerId = binding.fragmentContainer.id
            if (localizable is Child && localizable.isMyPhone()) {
                // The own device has no smart assistant; leave for its own screen instead
                activity.startActivity(Intent(activity, GalveTroActivity::class.java))
                activity.finish()
            } else {
                val fragment: Fragment = SmartAssistantFragment()
                fragment.arguments = bundleOf("pl.fenlalia.gjd.IntentExtras.ID" to localizable.id)
                // commitNow runs synchronously, so the fragment is attached before onCreate
                // returns; replace removes whatever fragment the container already holds.
                activity.supportFragmentManager.beginTransaction().replace(containerId, fragment).commitNow()
            }
        } else {
            setResult(-10008)
            finish()
        }
    }
}
