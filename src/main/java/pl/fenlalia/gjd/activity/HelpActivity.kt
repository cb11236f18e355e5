/*
 * Hosts a single HelpFragment in the dialog_container of a one-fragment layout, adding it only on
 * a fresh start. For the ZWD variant, the fragment receives the remote dialog config for
 * "welcomeTour" as an argument, while other variants pass no arguments.
 */
package pl.fenlalia.gjd.activity

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow

import app.core.AppVariantChecks
import activity.PreferenceHostActivity

import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ActivityOneFragmentBinding
import pl.fenlalia.gjd.fragment.HelpFragment
import pl.fenlalia.gjd.utils.AppVariants
import pl.fenlalia.gjd.utils.remoteViewConfigForActivity

class HelpActivity : PreferenceHostActivity() {

  /**
   * Returns null because the fragment is added by hand in onCreate.
   */
  override fun getFragment(): Fragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = ActivityOneFragmentBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // On restore, the fragment manager recreates the fragment itself, and adding it again would
    // stack a second copy.
    if (savedInstanceState == null) {
      val args: Bundle? = when (AppVariantChecks.plusVariant) {
        AppVariants.ZWD -> bundleOf(
          "pl.fenlalia.gjd.IntentExtras.REMOTE_DIALOG_CONFIG" to remoteViewConfigForActivity().value.getRemoteConfigDialog(
            "welcomeTour"
          )
        )
        else -> null
      }
      // commitNow runs the transaction synchronously, so the fragment is attached before onCreate
      // returns.
      supportFragmentManager.commitNow {
        setReorderingAllowed(true)
        add(R.id.dialog_container, HelpFragment::class.java, args)
      }
    }

  }

}
