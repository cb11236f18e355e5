/*
 * Runs the one-time-code activation countdown: each tick writes the remaining time into the shared
 * endTimeRef and shows it as mm:ss. onFinish replaces the countdown text with an enabled view
 * titled with a verification warning.
 */
package app.tracker.ui

import android.os.CountDownTimer
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.fragments.OneTimeCodeFragment

/**
 * The timer length is endTimeRef's value at construction, while each tick computes durationMillis
 * minus the current epoch time. For example, a durationMillis of now plus 90000 gives 90000, shown
 * as 01:30.
 */
class OneTimeCodeCountDownTimer(@JvmField val endTimeRef:Ref.LongRef,@JvmField val fragment:OneTimeCodeFragment,@JvmField val durationMillis:Long):CountDownTimer(endTimeRef.element,1000L){override fun onTick(millisUntilFinished:Long){endTimeRef.element=durationMillis-System.currentTimeMillis()
// the remaining time is a duration, so it is formatted without any time zone offset
fragment.apply{viewBinding.topInfoText.text=getString(R.string.addNewDevice_activationCountdown,SimpleDateFormat("mm:ss",Locale.getDefault()).apply{timeZone=TimeZone.getTimeZone("UTC")}.format(Date(endTimeRef.element)))}}
override fun onFinish(){fragment.apply{viewBinding.simSuccess.visibility=View.VISIBLE
viewBinding.topInfoText.visibility=View.GONE
viewBinding.simSuccessTitle.text=getString(R.string.addNewDevice_verificationWarning)
viewBinding.simSuccess.isEnabled=true}}}
