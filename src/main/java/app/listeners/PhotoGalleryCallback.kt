package app.listeners

import android.widget.Toast
import network.api.ResponseHandler
import app.settings.AppUtils as CommonUtils
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.activity.PhotoGalleryActivity
import pl.fenlalia.gjd.server.communication.frames.response.MakePhotoRemotelyResponse

class PhotoGalleryCallback(val activity: PhotoGalleryActivity) : ResponseHandler() {
    override fun onResponse(response: AbstractResponse?) {
        (response as MakePhotoRemotelyResponse?)?.run {
            when (status) {
                MakePhotoRemotelyResponse.Status.SUCCESS -> activity.run { CommonUtils.showMessage(this, getString(2132019057)) }
                MakePhotoRemotelyResponse.Status.WAITING -> activity.run { CommonUtils.showMessage(this, getString(2132019058)) }
                MakePhotoRemotelyResponse.Status.ERROR -> activity.run { CommonUtils.showMessage(this, getString(2132019056)) }
                else -> activity.run {
                    CommonUtils.showMessage(this, getString(2132019056))
                }
            }
        }
    }
    
    override fun onError(code: Int, pParams: Array<String>): Boolean {
        activity.run { Toast.makeText(this, getString(2132019056), Toast.LENGTH_SHORT).show() }
        return false
    }
    
    override fun onStatusChanged(): Boolean {
        activity.run { Toast.makeText(this, getString(2132019056), Toast.LENGTH_SHORT).show() }
        return false
    }
}
