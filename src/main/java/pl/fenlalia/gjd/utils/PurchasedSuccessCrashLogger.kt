/*
 * Records each throwable it receives as a non-fatal Crashlytics exception.
 */
package pl.fenlalia.gjd.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

object PurchasedSuccessCrashLogger : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(p1)
    }
}
