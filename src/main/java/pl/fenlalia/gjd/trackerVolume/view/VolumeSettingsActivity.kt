/*
 * Hosts the volume settings screen by inflating its layout through the base activity.
 */
package pl.fenlalia.gjd.trackerVolume.view

import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity

class VolumeSettingsActivity : BaseActivity(R.layout.activity_volume_settings) {
}
