/*
 * Screen activity that passes its layout resource to BaseActivity and adds nothing else.
 */
package pl.fenlalia.gjd.localizationSettings.view

import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity

class TrackerLocalizationSettingsActivity : BaseActivity(R.layout.activity_tracker_localization_settings)
