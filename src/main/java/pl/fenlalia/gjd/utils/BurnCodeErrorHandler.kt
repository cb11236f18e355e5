/*
 * Turns a failed one-time-code redemption into on-screen feedback. An API error body is parsed
 * into an error info object, and its code is mapped to a localized reason. That reason and the try
 * counters are written into the fragment's binding. When the try number reaches the maximum, the
 * button is disabled and a countdown timer is started and stored on the fragment. Any throwable
 * other than an API error leaves the screen unchanged. The holder must be a
 * OneTimeCodeFragmentHolder, or the cast throws.
 */
package pl.fenlalia.gjd.utils

import android.view.View
import app.core.EmptyMarker
import kotlin.jvm.internal.Ref
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.OneTimeCodeErrorInfo
import pl.fenlalia.tracker.beans.OneTimeCodeErrorResponse.ErrorCode.ALREADY_PURCHASED
import pl.fenlalia.tracker.beans.OneTimeCodeErrorResponse.ErrorCode.BLOCKED_BY_FREQUENCY_RESTRICTION
import pl.fenlalia.tracker.beans.OneTimeCodeErrorResponse.ErrorCode.CARRIER_NOT_SUPPORTED_OTC
import pl.fenlalia.tracker.beans.OneTimeCodeErrorResponse.ErrorCode.PROCESS_MINUTE_LIMIT_REACHED
import pl.fenlalia.tracker.beans.OneTimeCodeErrorResponse.ErrorCode.PRODUCT_NOT_FOUND
import app.tracker.ui.OneTimeCodeCountDownTimer
import app.tracker.ui.OneTimeCodeFragmentHolder

class BurnCodeErrorHandler(
    private val fragmentHolder: EmptyMarker,
    private val helper: SubscriptionHelper
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        if (p1 is NetworkError.ApiError) {
            val errorResponse =
                helper.gson.fromJson(p1.errorBody, OneTimeCodeErrorInfo::class.java)
            val fragment = (fragmentHolder as OneTimeCodeFragmentHolder).fragment
            val errorMessage = with(fragment) {
                // Unlisted or null codes give an empty reason, so the message still shows the try
                // counts.
                when (errorResponse.errorCode) {
                    PRODUCT_NOT_FOUND -> getString(R.string.product_not_found)
                    CARRIER_NOT_SUPPORTED_OTC -> getString(R.string.carrier_not_supported)
                    PROCESS_MINUTE_LIMIT_REACHED -> getString(R.string.process_minute_limit_reached)
                    BLOCKED_BY_FREQUENCY_RESTRICTION -> getString(R.string.frequency_restriction)
                    ALREADY_PURCHASED -> getString(R.string.product_already_purchased)
                    else -> ""
                }
            }
            val binding = fragment.viewBinding
            binding.simSuccess.visibility = View.VISIBLE
            val format = fragment.getString(
                R.string.one_time_code_wrong_code_try_again,
                errorMessage,
                errorResponse.tryNumber,
                errorResponse.maxTryNumber
            )
            binding.simSuccessTitle.text = String.format(format)
            // Only exact equality starts the block, for example try 3 of a maximum of 3.
            if (errorResponse.tryNumber == errorResponse.maxTryNumber) {
                val blockedTo = errorResponse.blockedTo
                binding.simSuccess.isEnabled = false
                val secondsToCount = Ref.LongRef()
                // This holds the remaining milliseconds, since blockedTo is compared with the
                // epoch clock: a blockedTo 90000 ms ahead gives 90000. The value goes to the timer
                // in a mutable LongRef.
                secondsToCount.element = blockedTo - System.currentTimeMillis()
                binding.topInfoText.visibility = View.VISIBLE
                // The started timer is kept on the fragment, so the fragment holds the running
                // countdown.
                fragment.countDownTimer =
                    OneTimeCodeCountDownTimer(secondsToCount, fragment, blockedTo).start()
            }
        }
    }
}
