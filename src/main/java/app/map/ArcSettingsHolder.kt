/*
 * Pairs the arc-info flag with its toggle icon. The flag is read from arcSettingsProvider but
 * written through arcSettingsChanger, and assigning view draws and wires that icon.
 */
package app.map

import android.widget.ImageView

class ArcSettingsHolder(
    val arcSettingsProvider: ArcSettingsProvider,
    val arcSettingsChanger: ArcSettingsProvider
) {

    private val enabledDelegate = ArcSettingsEnabledDelegate(
        value = arcSettingsProvider.arcInfoEnabled,
        settings = this
    )

    var arcInfoEnabled: Boolean by enabledDelegate

    /**
     * Created with a null view, so nothing is drawn until a view is assigned.
     */
    private val viewDelegate = ArcViewUpdater(null, this)

    var view: ImageView? by viewDelegate
}
