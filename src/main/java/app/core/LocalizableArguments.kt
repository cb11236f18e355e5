/*
 * Packs a localizable's server id into a Bundle under one key: wrapped in TrackerIdHolder for GPS
 * trackers and in ChildId for any other localizable, so readers of that key must expect either
 * type.
 */
package app.core

import android.os.Bundle
import androidx.core.os.bundleOf
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.domain.ChildId

object LocalizableArguments {
    fun localizableToBundle(localizable: Localizable): Bundle {
        return if (localizable is GpsTracker) {
            bundleOf("selectedLocalizableIdHolder" to TrackerIdHolder(localizable.serverId))
        } else {
            bundleOf("selectedLocalizableIdHolder" to ChildId(localizable.serverId))
        }
    }
}
