/*
 * Exposes the stored arc-info flag as a property; each write is saved to arcInfoManager and then
 * published on enabledChanges.
 */
package app.map

import app.core.ArcInfoSettings

class ArcSettings(
    internal val arcInfoManager: ArcInfoSettings
) : ArcSettingsProvider {

    /**
     * Seeded once from the store, so later reads return the delegate's own copy.
     */
    private val arcInfoEnabledDelegate = ArcInfoEnabledDelegate(
        value = arcInfoManager.arcInfoEnabled,
        arcSettings = this
    )

    override var arcInfoEnabled: Boolean
        by arcInfoEnabledDelegate

    override val enabledChanges: io.reactivex.subjects.PublishSubject<Boolean> = io.reactivex.subjects.PublishSubject.create()
}
