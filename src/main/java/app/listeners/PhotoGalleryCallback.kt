/*
 * Tells the user on the photo gallery screen how a remote photo request turned out. Responses are
 * mapped by status to a success, waiting or error message. The error and status-change callbacks
 * both show the error text as a toast.
 */
package app.listeners

import android.widget.Toast
import network.api.ResponseHandler
import app.settings.AppUtils as CommonUtils
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.activity.PhotoGalleryActivity
import pl.fenlalia.gjd.server.communication.frames.response.MakePhotoRemotelyResponse

class PhotoGalleryCallback(val activity: PhotoGalleryActivity) : ResponseHandler() {
    override fun onResponse(response: AbstractResponse?) {
        (response as MakePhotoRemotelyResponse?)?.run {
            when (status) {
                MakePhotoRemotelyResponse.Status.SUCCESS -> activity.run { CommonUtils.showMessage(this, getString(R.string.photo_request_success)) }
                MakePhotoRemotelyResponse.Status.WAITING -> activity.run { CommonUtils.showMessage(this, getString(R.string.photo_request_waiting)) }
                MakePhotoRemotelyResponse.Status.ERROR -> activity.run { CommonUtils.showMessage(this, getString(R.string.photo_request_error)) }
                else -> activity.run {
                    CommonUtils.showMessage(this, getString(R.string.photo_request_error))
                }
            }
        }
    }
    
    override fun onError(code: Int, pParams: Array<String>): Boolean {
        activity.run { Toast.makeText(this, getString(R.string.photo_request_error), Toast.LENGTH_SHORT).show() }
        // Returns false after showing the toast. What false means is decided by ResponseHandler.
        return false
    }
    
    override fun onStatusChanged(): Boolean {
        activity.run { Toast.makeText(this, getString(R.string.photo_request_error), Toast.LENGTH_SHORT).show() }
        return false
    }
}
