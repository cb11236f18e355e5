/*
 * Video call outcomes that can be put in a Parcel: each constant is written as its name, and
 * CREATOR rebuilds it.
 */
package pl.fenlalia.gjd.videocalls.viewmodel

import android.os.Parcel
import android.os.Parcelable
import videocall.VideoCallActionCreator

enum class VideoCallAction : Parcelable {
    FAILED,
    DECLINED,
    SUCCESS,
    MINUTES_EXCEED,
    SINGLE_CALL_LIMIT_EXCEED,
    LINE_IS_BUSY;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCallAction> = VideoCallActionCreator()
    }
}
