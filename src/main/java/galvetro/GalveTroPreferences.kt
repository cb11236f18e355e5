/*
 * Exposes four Boolean settings kept in one encrypted preferences file. Each property reads its
 * stored value once, at construction, falling back to a default. Its delegate writes it back
 * whenever an assignment changes it.
 */
package galvetro

import android.content.Context

import app.dialogs.EncryptedPreferences

import pl.fenlalia.gjd.utils.SharedPreferencesEncryptedNames

internal class GalveTroPreferences constructor(context: Context) : EncryptedPreferences(context, SharedPreferencesEncryptedNames.FIND_MY_PHONE_PREFERENCES) {
    /**
     * Stays off until the value true is stored under this key.
     */
    var isPreciseLocatingEnabled: Boolean by PreciseLocatingPreferenceProperty(
        getBoolean("pl.fenlalia.gjd.IS_PRECISE_LOCATING_ENABLED", false),
        this, "pl.fenlalia.gjd.IS_PRECISE_LOCATING_ENABLED"
    )

    /**
     * Defaults to true, so the intro keeps showing until this is set to false.
     */
    var shouldShowGalveTroIntro: Boolean by ShowIntroPreferenceProperty(
        getBoolean("pl.fenlalia.gjd.SHOULD_SHOW_FIND_MY_PHONE_INTRO", true),
        this, "pl.fenlalia.gjd.SHOULD_SHOW_FIND_MY_PHONE_INTRO"
    )

    /** Set when the user closes the main map's missing-permissions warning. */
    var isPermissionsWarningClosed: Boolean by PreciseLocatingPreferenceProperty(
        getBoolean("pl.fenlalia.gjd.IS_PERMISSIONS_WARNING_CLOSED", false),
        this, "pl.fenlalia.gjd.IS_PERMISSIONS_WARNING_CLOSED"
    )

    /** Set when the user closes the main map's precise-location warning; it is not shown again. */
    var isPreciseLocationWarningClosed: Boolean by PreciseLocatingPreferenceProperty(
        getBoolean("pl.fenlalia.gjd.IS_PRECISE_LOCATION_WARNING_CLOSED", false),
        this, "pl.fenlalia.gjd.IS_PRECISE_LOCATION_WARNING_CLOSED"
    )

}
