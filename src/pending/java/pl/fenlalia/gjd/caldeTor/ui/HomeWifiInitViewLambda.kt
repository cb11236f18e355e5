/*
 * Re-invokes HomeWifiInitView with the captured connected flag. It passes the stored change flags
 * with bit 0x1 set, and the changed argument it receives is not used.
 */
package pl.fenlalia.gjd.caldeTor.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class HomeWifiInitViewLambda(val connected: Boolean, val changedFlags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        return HomeWifiInitView(connected, composer, updateChangedFlags(changedFlags or 0x1))
    }
}
