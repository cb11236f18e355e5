package app.core

import pl.fenlalia.androidutils.beans.PermissionRequest

class PermissionRequestResultHandler internal constructor(request: PermissionRequest) : DataListener {
  private val request: PermissionRequest
  /**
   * onEmpty reports denial; onLoaded reports success without looking at the list it receives
   */
  override fun onEmpty() {
    request.onPermissionRequestResult?.onDenied()
  }

  override fun onLoaded(deniedPermissions: List<*>) {
    request.onPermissionRequestResult?.onGranted()
  }

  init {
    this.request = request
  }
}
