/*
 * Builds an EditZoneModeInitializedViewState2 from the fixed zone and whether the view model's
 * localizable provider has a Wi-Fi-scan tracker, checked on each invocation; the incoming
 * ZoneEffect is ignored.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import app.zones3.EditZoneModeInitializedViewState2
import app.zones3.ZoneEffect

internal class EditZoneModeInitializedViewStateMapper(
    private val zone: Zone,
    private val viewModel: SetZoneLocationViewModel,
) : Function1<ZoneEffect, EditZoneModeInitializedViewState2>{

    override fun invoke(currentState: ZoneEffect): EditZoneModeInitializedViewState2 {
        return EditZoneModeInitializedViewState2(
            zone,
            viewModel.localizableProvider.hasLocalizableWifiScanTracker()
        )
    }
}
