/*
 * Handles taps on the debug main screen and picks a destination from the action number fixed at
 * construction. Actions 0, 1, 3, 5 and 7 move within the fragment's navigation graph. Action 2,
 * action 4, action 6 and every other value start a separate activity through the activity held by
 * the fragment's globalNavigator. Activities launched for a result use request code 1, except the
 * registration flow, which uses 50.
 */
package app.ui2

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import kotlin.random.Random
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.caldeTor.CaldeTorActivity
import pl.fenlalia.gjd.debug.DebugMainFragment
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.login.LoginFeatureActivity
import pl.fenlalia.gjd.navigation.args.RegistrationFeatureArgs
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.userregistration.UserRegistrationFeatureActivity
import pl.fenlalia.gjd.userregistration.domain.RegistrationField
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldType
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

/**
 * The navigation branches need the fragment to be attached and hosted in a navigation graph,
 * because findNavController looks the controller up from the fragment.
 */
class DebugMainClickListener(private val fragment: DebugMainFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The view argument is ignored, so one listener instance performs the same action on every
        // click.
        when(action) {
            0 -> fragment.findNavController().navigate(R.id.action_debugMainFragment_to_debugTrackersFragment)
            1 -> {
                fragment.findNavController().navigate(R.id.action_debugMainFragment_to_debugWifiFragment)
            }
            // Started without a result, unlike the activities for actions 4 and 6.
            2 ->
                fragment.globalNavigator.value.activity.startActivity(
                    Intent(
                        fragment.globalNavigator.value.activity,
                        CaldeTorActivity::class.java
                    )
                )
            3 -> {
                fragment.findNavController().navigate(R.id.action_debugMainFragment_to_debugDashboardFragment)
            }
            4 -> {
                val activity = fragment.globalNavigator.value.activity
                // The cast assumes the localizable provider is a LocalizableDataHolder, and any
                // other type throws ClassCastException here. The first tracker in repository order
                // that supports blood-pressure measurement is picked.
                val trackerId = (fragment.localizableProvider.value as LocalizableDataHolder).localizableRepository.trackers.firstOrNull {
                    // When no tracker matches, including when the list is empty, TrackerId(0) is
                    // sent instead.
                    it.supportsFunction(TrackerFunction.BLOOD_PRESSURE_MEASUREMENT) }?.trackerId ?: TrackerId(0)
                // The args go under the extra key healthCardArgsHolder, so the receiving activity
                // must read that same key.
                activity.startActivityForResult(
                    Intent(activity, DashboardHealthCardActivity::class.java)
                        .apply { putExtra("healthCardArgsHolder", HealthCardArgs(trackerId, "testTracker")) },
                    1)
            }
            5 -> {
                fragment.findNavController().navigate(R.id.action_debugMainFragment_to_debugFragment)
            }
            6 -> {
                fragment.globalNavigator.value.activity.startActivityForResult(
                    Intent(fragment.globalNavigator.value.activity, LoginFeatureActivity::class.java), 1)
            }
            // Random.nextInt(0, 10000) excludes the upper bound, so the generated argument lies
            // between 0 and 9999 and changes from click to click.
            7 -> fragment.findNavController().navigate(
                DebugMainToTest1Directions(
                    Random.nextInt(0,
                        10000)
                )
            )
            else -> {
                // This branch runs for action 8 and also for any unexpected value, including
                // negatives, so an out-of-range action number still opens registration.
                fragment.globalNavigator.value.activity.startActivityForResult( Intent(fragment.globalNavigator.value.activity,
                    UserRegistrationFeatureActivity::class.java)
                    .apply {

                        // Builds two sample registration steps numbered 1 and 2. The password
                        // step's pattern .{6,30} allows 6 to 30 characters, and the email step's
                        // pattern .{1,30} allows 1 to 30. The key REGISTRATION_FORM_ARGS_KEY must
                        // match the key the registration activity reads.
                        putExtra("REGISTRATION_FORM_ARGS_KEY",
                            RegistrationFeatureArgs("1234",
                                "1234",
                            listOf(
                                RegistrationForm(1,
                                    "Utwórz hasło",
                                    "Żeby korzystać z usługi, ustal swoje hasło. Będziesz później mógł je zmienić w ustawieniach swojego konta.",
                                    listOf(
                                        RegistrationField(
                                            "password",
                                            "Hasło",
                                            true,
                                            ".{6,30}",
                                            "Hasło musi mieć od 6 do 30 znaków",
                                            RegistrationFieldType.PASSWORD
                                        )
                                    )
                                ),
                                RegistrationForm(2,
                                    "Podaj adres email",
                                    "Żeby korzystać z usługi, podaj email",
                                    listOf(
                                        RegistrationField(
                                            "email",
                                            "email",
                                            true,
                                            ".{1,30}",
                                            "Hasło musi mieć od 1",
                                            RegistrationFieldType.EMAIL
                                        )
                                    )
                                )
                            )
                            )
                        )
                    }, 50)
            }
        }
    }
}
