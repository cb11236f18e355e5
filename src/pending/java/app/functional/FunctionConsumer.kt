/*
 * Adapts a Kotlin function to an RxJava Consumer: each accepted value goes to handler, and kind
 * chooses which branch of a switch runs first. Every branch passes the same obj to handler exactly
 * once, so the kinds differ only in the value some branches read beforehand.
 */
package app.functional

import io.reactivex.functions.Consumer
import pl.fenlalia.gjd.caldeTor.fragments.HomeWifiScanningFragment
import pl.fenlalia.gjd.addNewDevice.fragments.AddTrackerPhotoFragment
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment
import pl.fenlalia.gjd.editLocalizable.child.view.EditableAvatarWidget
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.localizationSettings.view.TrackerLocalizationSettingsFragment

/**
 * kind can be any Int; values 0 to 28 have their own branches, and every other value, including
 * negatives, falls to the else branch.
 */
class FunctionConsumer(val handler: (Any?) -> Unit, val kind: Int): Consumer<Any?> {
    /**
     * Exceptions thrown by handler propagate out of accept to the RxJava caller.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0, 3, 10, 11 and 20 read a value from another class here and keep it in a
                // local before calling handler.
                val it = HomeWifiScanningFragment.properties
                handler(obj)
            }
            1 -> {
                handler(obj)
            }
            2 -> {
                handler(obj)
            }
            3 -> {
                val it = AddTrackerPhotoFragment.propertyReferences
                handler(obj)
            }
            4 -> {
                handler(obj)
            }
            5 -> {
                handler(obj)
            }
            6 -> {
                handler(obj)
            }
            7 -> {
                handler(obj)
            }
            8 -> {
                handler(obj)
            }
            9 -> {
                handler(obj)
            }
            10 -> {
                val it = ChildEditFragment.properties
                handler(obj)
            }
            11 -> {
                val it = EditableAvatarWidget.properties
                handler(obj)
            }
            12 -> {
                handler(obj)
            }
            13 -> {
                handler(obj)
            }
            14 -> {
                handler(obj)
            }
            15 -> {
                handler(obj)
            }
            16 -> {
                handler(obj)
            }
            17 -> {
                handler(obj)
            }
            18 -> {
                handler(obj)
            }
            19 -> {
                handler(obj)
            }
            20 -> {
                // Kind 20 reads an index rather than a property list.
                val index = DashboardHealthCardActivity.defaultIndex
                handler(obj)
            }
            21 -> {
                handler(obj)
            }
            22 -> {
                handler(obj)
            }
            23 -> {
                handler(obj)
            }
            24 -> {
                handler(obj)
            }
            25 -> {
                handler(obj)
            }
            26 -> {
                handler(obj)
            }
            27 -> {
                handler(obj)
            }
            28 -> {
                handler(obj)
            }
            else -> {
                // The else branch reads delegatedProperties from
                // TrackerLocalizationSettingsFragment before calling handler.
                val it = TrackerLocalizationSettingsFragment.delegatedProperties
                handler(obj)
            }
        }
    }
}
