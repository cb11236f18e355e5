package app.core

import pl.fenlalia.androidutils.beans.PermissionRequest

class PermissionRequestResultHandler internal constructor(request: PermissionRequest) : DataListener {
  private val request: PermissionRequest
  /**
   * onEmpty reports success (no permission denied); onLoaded reports the denied permissions as a denial
   */
  override fun onEmpty() {
    request.onPermissionRequestResult?.onGranted()
  }

  override fun onLoaded(deniedPermissions: List<*>) {
    request.onPermissionRequestResult?.onDenied()
  }

  init {
    this.request = request
  }
}
