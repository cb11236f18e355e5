/*
 * Exposes the app's stored settings as Kotlin properties. Each property is backed by a delegate
 * that gets three things: a starting value read from storage while this object is built, this
 * object as the writer, and the storage key. Keys for the two notification toggles come from
 * string resources; every other key is a literal. WasFormShownPreference and
 * ShowMovieOnboardingPreference write back only when an assignment changes the value.
 * setMigrationPerformed skips the delegates and writes its flag directly to preferences.
 */
package app.core

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import app.dialogs.EncryptedPreferences
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.SharedPreferencesEncryptedNames

class AppPreferences(context: Context) :
    EncryptedPreferences(context, SharedPreferencesEncryptedNames.DEFAULT_SHARED_PREFERENCES_NAME) {

    /**
     * These keys are declared before the delegates that read them. Property initializers run top
     * to bottom, so moved lower they would not yet be set when those delegates are built.
     */
    private val changeNotifyingKey = context.applicationContext.getString(R.string.pref_change_notifying_key)
    private val changeNotifyingAKey = context.applicationContext.getString(R.string.pref_change_notifying_key_a)
    /**
     * Read from resources and only exposed; nothing in this class stores or compares it.
     */
    val defaultOperator = context.applicationContext.getString(R.string.p4_operator)

    /**
     * Each property passes its key twice, once to read the starting value and once to the
     * delegate. A mismatch between the two would read one entry and write another.
     */
    var skipWhatsNew by PreferenceSyncDelegate1(getBoolean("skip_whats_new", false), this, "skip_whats_new")
    var lastRunAppVersion by PreferenceSyncDelegate9(getString2("version_key"), this, "version_key")
    /**
     * The starting value is read once, at construction; false is passed as the fallback.
     */
    var soundOnNotificationEnabled by ChangeNotifyingDelegate(getBoolean(changeNotifyingKey, false), this, changeNotifyingKey)
    var vibrationOnNotificationEnabled by ChangeNotifyingDelegate(getBoolean(changeNotifyingAKey, false), this, changeNotifyingAKey)
    /**
     * Integer values are read straight through preferences.getInt, with 0 as the fallback.
     */
    var successfulGpsLocationsCount by ChangeNotifyingDelegate(preferences.getInt("successful_gps_locations_count", 0), this, "successful_gps_locations_count")
    var deviceDescriptionMap by ChangeNotifyingDelegate(getString2("device_description_map"), this, "device_description_map")
    var imageHelperVersion by ChangeNotifyingDelegate(preferences.getInt("image_helper_version", 0), this, "image_helper_version")
    /**
     * The flags passed true as the fallback, such as showRewardInfo, read true until false is
     * stored.
     */
    var showTopOnboarding by ObservedFlagPref(getBoolean("show_top_onboarding", false), this, "show_top_onboarding")
    var onboardingCompleted by ObservedFlagPref(getBoolean("onboarding_completed", false), this, "onboarding_completed")
    /** Cleared once the reward dialog after login has been answered. */
    var showRewardInfo by ObservedFlagPref(getBoolean("show_reward_info", true), this, "show_reward_info")
    /**
     * An assignment equal to the current value stores nothing, because WasFormShownPreference
     * writes only on change.
     */
    var wasFormShown by WasFormShownPreference(getBoolean("was_form_shown", false), this, "was_form_shown")
    /**
     * This object is passed twice, as preferences and as settings.
     */
    var showPlaceOnboarding by OnboardingPlaceDelegate(
        value = getBoolean("show_place_onboarding", true),
        preferences = this,
        key = "show_place_onboarding",
        settings = this
    )
    /**
     * Writes only on change, like wasFormShown. It starts false when nothing is stored.
     */
    var showMovieOnboarding by ShowMovieOnboardingPreference(getBoolean("show_movie_onboarding", false), this, "show_movie_onboarding")
    /** A first child was added (ChildEditFragment). */
    var childAdded by SimplePreferenceDelegate(getBoolean("child_added", false), this, "child_added")
    var shouldShowRateUsDialog by SimplePreferenceDelegate(getBoolean("should_show_rate_us_dialog_after_configuration_completed", false), this, "should_show_rate_us_dialog_after_configuration_completed")
    /**
     * This key, like the ones below, carries a package-style prefix. Renaming it would start from
     * the fallback again.
     */
    var showDevicesOffInfo by ObservedPreferenceDelegate(getBoolean("pl.fenlalia.gjd_devices_off_show_info", true), this, "pl.fenlalia.gjd_devices_off_show_info")
    var preferredOperator by ObservedHintPref(getString2("operator"), this, "operator")
    var lastMsisdn by ObservedTextPref(getString2("last_msisd"), this, "last_msisd")
    var settingsMyLocalization by ObservedFlagPref(getBoolean("pl.fenlalia.gjd.SETTINGS_MY_LOCALIZATION", false), this, "pl.fenlalia.gjd.SETTINGS_MY_LOCALIZATION")
    var settingsPlacesVisible by ObservedFlagPref(getBoolean("pl.fenlalia.gjd.SETTINGS_PLACES_VISIBLE", true), this, "pl.fenlalia.gjd.SETTINGS_PLACES_VISIBLE")
    var settingsAccuracyCircleVisible by ObservedFlagPref(getBoolean("pl.fenlalia.gjd.SETTINGS_ACCURACY_CIRCLE_VISIBLE", true), this, "pl.fenlalia.gjd.SETTINGS_ACCURACY_CIRCLE_VISIBLE")
    var settingsShowTips by ObservedStatePref(getBoolean("pl.fenlalia.gjd.SETTINGS_SHOW_TIPS", true), this, "pl.fenlalia.gjd.SETTINGS_SHOW_TIPS")
    /**
     * Stores a GoogleMap map-type constant, falling back to MAP_TYPE_NORMAL when none is saved.
     */
    var mapType by ObservedLevelPref(preferences.getInt("pl.fenlalia.gjd.MAP_TYPE", GoogleMap.MAP_TYPE_NORMAL), this, "pl.fenlalia.gjd.MAP_TYPE")
    var isFirstPush by ObservedFlagPref(getBoolean("pl.fenlalia.gjd.IS_FIRST_PUSH", true), this, "pl.fenlalia.gjd.IS_FIRST_PUSH")

    /**
     * The info-screen flags below all pass true as the fallback, so each reads true until false
     * has been stored under its key.
     */
    var shouldShowBtsVisualizationInfoDialog by PreferenceSyncDelegate2(
        getBoolean("pl.fenlalia.gjd.SHOULD_SHOW_BTS_VISUALIZATION_INFO_DIALOG", true), this, "pl.fenlalia.gjd.SHOULD_SHOW_BTS_VISUALIZATION_INFO_DIALOG"
    )
    /**
     * Also passes true as the fallback, so it reads true until false is stored.
     */
    var firstRun by PreferenceSyncDelegate3(
        getBoolean("pl.fenlalia.gjd.IS_FIRST_RUN", true), this, "pl.fenlalia.gjd.IS_FIRST_RUN"
    )
    var lastLoggedInOperator by PreferenceSyncDelegate4(getString2("pl.fenlalia.gjd.LAST_LOGGED_IN_OPERATOR"), this, "pl.fenlalia.gjd.LAST_LOGGED_IN_OPERATOR")
    var referrer by PreferenceSyncDelegate5(getString2("pl.fenlalia.gjd.REFERRER"), this, "pl.fenlalia.gjd.REFERRER")
    var showSaturationInfoScreen by PreferenceSyncDelegate6(getBoolean("pl.fenlalia.gjd.SATURATION_INFO_VISIBILITY", true), this, "pl.fenlalia.gjd.SATURATION_INFO_VISIBILITY")
    /**
     * showFallDownSensitivityInfo below uses the same delegate type but its own key, so the two
     * values are stored apart.
     */
    var showTemperatureInfoScreen by PreferenceSyncDelegate7(getBoolean("pl.fenlalia.gjd.TEMPERATURE_INFO_VISIBILITY", true), this, "pl.fenlalia.gjd.TEMPERATURE_INFO_VISIBILITY")
    var showFallDownSensitivityInfo by PreferenceSyncDelegate7(getBoolean("pl.fenlalia.gjd.FALL_DOWN_SENSITIVITY_INFO_VISIBILITY", true), this, "pl.fenlalia.gjd.FALL_DOWN_SENSITIVITY_INFO_VISIBILITY")
    var showCyclicBloodMeasureInfo by PreferenceSyncDelegate8(
        getBoolean("pl.fenlalia.gjd.SHOW_CYCLIC_BLOOD_MEASURE_INFO", true), this, "pl.fenlalia.gjd.SHOW_CYCLIC_BLOOD_MEASURE_INFO"
    )

    /** The flag of the notification-settings migration (NotificationSettingsAppMigration), set once it has run. */
    val key = "pl.fenlalia.gjd.NOTIFICATION_SETTINGS_MIGRATION_PERFORMED"

    /**
     * Writes true under key straight to preferences, outside any delegate. This class never resets
     * the flag or reads it back.
     */
    fun setMigrationPerformed() = preferences.edit().putBoolean(key, true).apply()
}
