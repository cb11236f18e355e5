/*
 * Launcher built from an AppCompatActivity and a LocalizableProvider passed in.
 */
package pelnoBex

import androidx.appcompat.app.AppCompatActivity
import localizable.LocalizableProvider

class ConfirmNumberDialogLauncher(
    activity: AppCompatActivity,
    localizableProvider: LocalizableProvider
)
