package common

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

object UserTracking {
    /** Crash reports of this session name the logged-in number. */
    @JvmStatic
    fun setUser(context: Context, msisdn: String?) {
        FirebaseCrashlytics.getInstance().setUserId(msisdn.orEmpty())
    }
}
