package app.listeners

import android.widget.Toast
import network.api.ResponseHandler
import app.utils.CommonUtils
import pl.fenlalia.gjd.activity.PhotoGalleryActivity
import pl.fenlalia.gjd.server.communication.frames.response.MakePhotoRemotelyResponse

class PhotoGalleryCallback(val activity: PhotoGalleryActivity) : ResponseHandler<MakePhotoRemotelyResponse>() {
    override fun onResponse(response: MakePhotoRemotelyResponse?) {
        response?.run {
            when (status) {
                MakePhotoRemotelyResponse.Status.SUCCESS -> activity.run { CommonUtils.showMessage(this, getString(2132019057)) }
                MakePhotoRemotelyResponse.Status.FAILURE -> activity.run { CommonUtils.showMessage(this, getString(2132019058)) }
                MakePhotoRemotelyResponse.Status.ERROR -> activity.run { CommonUtils.showMessage(this, getString(2132019056)) }
                else -> activity.run {
                    CommonUtils.showMessage(this, getString(2132019056))
                }
            }
        }
    }
    
    override fun onErrorResponse(code: Int, pParams: Array<String>): Boolean {
        activity.run { Toast.makeText(this, getString(2132019056), Toast.LENGTH_SHORT).show() }
        return false
    }
    
    override fun onConnectionError(): Boolean {
        activity.run { Toast.makeText(this, getString(2132019056), Toast.LENGTH_SHORT).show() }
        return false
    }
}
