/*
 * Turns a permission result into a Boolean on the given subject: true when granted, false when
 * denied, whatever permissions are listed.
 */
package app.listeners

import app.core.DataListener
import io.reactivex.subjects.d

class PermissionCallback(val subject: d<Boolean>) : DataListener {

    override fun onGranted() {
        subject.onSuccess(true)
    }

    override fun onDenied(deniedPermissions: List<String>) {
        subject.onSuccess(false)
    }

}
