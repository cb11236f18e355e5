/*
 * Hosts ParentalControlIntroductionFragment as the activity's single fragment, copying the current
 * access level from the launching intent into the fragment's arguments under the same key.
 */
package pl.fenlalia.gjd.parentalControl.activity

import android.os.Bundle
import base.SingleFragmentActivity
import pl.fenlalia.tracker.beans.AccessLevel
import androidx.fragment.app.Fragment
import pl.fenlalia.gjd.parentalControl.view.ParentalControlIntroductionFragment

class ParentalControlIntroductionActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // The non-null cast throws when the intent or the extra is missing, so the launching
        // intent must carry an AccessLevel.
        val accessLevel = intent?.getSerializableExtra("pl.fenlalia.gjd.IntentExtras.CURRENT_ACCESS_LEVEL") as AccessLevel
        val bundle = Bundle()
        bundle.putSerializable("pl.fenlalia.gjd.IntentExtras.CURRENT_ACCESS_LEVEL", accessLevel)
        val fragment = ParentalControlIntroductionFragment()
        fragment.arguments = bundle
        return fragment
    }
}
