/*
 * Serves as both the success listener and the failure listener of a Play services task, and casts
 * target differently for each outcome. A failure prints the stack trace and notifies target as a
 * PhoneNumberDiscovery, while a success passes the result to target as a one-argument function.
 */
package app.di5

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import pl.fenlalia.gjd.login.usecase.PhoneNumberDiscovery

/**
 * target must suit whichever callback fires: onFailure throws ClassCastException unless target is
 * a PhoneNumberDiscovery, and onSuccess throws unless it is a one-argument function.
 */
class PhoneDiscoveryListener(val target: Any?) : OnSuccessListener<Any?>, OnFailureListener {

    override fun onFailure(exception: Exception) {
        val phoneNumberDiscovery = target as PhoneNumberDiscovery
        exception.printStackTrace()
        phoneNumberDiscovery.onPhoneNumberFailure()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(o: Any?) {
        val function = target as (Any?) -> Any?
        function.invoke(o)
    }
}
