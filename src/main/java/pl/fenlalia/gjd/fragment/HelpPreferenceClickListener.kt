/*
 * Handles clicks on help preferences of HelpFragment. The action number fixed at construction
 * decides what a click does. Every click returns true, so the preference counts the click as
 * handled.
 */
package pl.fenlalia.gjd.fragment

import activity.GjdBaseActivity
import android.content.Intent
import androidx.preference.Preference
import app.core.AppDialogs
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.SplashActivity

class HelpPreferenceClickListener(private val fragment: HelpFragment, private val action: Int) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // action 0 shows the localization help dialog, any other value starts the onboarding
        when (action) {
            0 -> {
                // requireArguments throws if the fragment has no arguments bundle. A bundle
                // without this extra falls back to a default dialog config built from string
                // resources.
                val remoteDialogConfig: RemoteConfigDialog =
                    fragment.requireArguments().getParcelable<RemoteConfigDialog>("pl.fenlalia.gjd.IntentExtras.REMOTE_DIALOG_CONFIG")
                        ?: RemoteConfigDialog(
                            true,
                            false,
                            fragment.getString(R.string.common_gotIt),
                            fragment.getString(R.string.common_help),
                            fragment.getString(R.string.common_helpLocalization),
                            fragment.getString(R.string.common_tapToContactUs),
                            fragment.getString(R.string.common_spanish),
                            false,
                            null
                        )
                // The host activity is cast to GjdBaseActivity, so any other host, or none, makes
                // this throw.
                AppDialogs.showHowWeLocalizeDialog(fragment.activity as GjdBaseActivity, remoteDialogConfig)
                return true
            }
            else -> {
                val onBoardingIntent = Intent(fragment.activity, SplashActivity::class.java)
                onBoardingIntent.action = "pl.fenlalia.gjd.ONBOARDING_ONLY"
                // The result returns to this fragment's onActivityResult with request code 1.
                fragment.startActivityForResult(onBoardingIntent, 1)
                return true
            }
        }
    }
}
