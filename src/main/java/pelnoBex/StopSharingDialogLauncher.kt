/*
 * Launcher built from an AppCompatActivity and a LocalizableProvider passed in.
 */
package pelnoBex

import androidx.appcompat.app.AppCompatActivity
import localizable.LocalizableProvider

class StopSharingDialogLauncher(
    activity: AppCompatActivity,
    localizableProvider: LocalizableProvider
)
