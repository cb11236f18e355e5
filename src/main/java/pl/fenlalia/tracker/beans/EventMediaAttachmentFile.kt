/*
 * Holds the metadata of one event media attachment and copies it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel use the same sequence: a presence flag with the enum
 * name, then six nullable strings, then the duration as a long. A field added or moved on one side
 * must be mirrored on the other, or every later field is read from the wrong position.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

data class EventMediaAttachmentFile(
    @JvmField var fileType: DownloadedFileEntry.FileTypeEnum? = null,
    @JvmField var size: String? = null,
    @JvmField var userFileName: String? = null,
    @JvmField var systemFileName: String? = null,
    @JvmField var fileMimeType: String? = null,
    @JvmField var forPlatformFileName: String? = null,
    @JvmField var fileThumbnail: String? = null,
    @JvmField var duration: Long = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EventMediaAttachmentFile> {
        override fun createFromParcel(parcel: Parcel): EventMediaAttachmentFile {
            // A flag of 0 means no file type. Any other value means the enum name follows, and
            // valueOf throws IllegalArgumentException if that name matches no constant.
            val fileType = if (parcel.readInt() == 0) null else DownloadedFileEntry.FileTypeEnum.valueOf(parcel.readString()!!)
            val size = parcel.readString()
            val userFileName = parcel.readString()
            val systemFileName = parcel.readString()
            val fileMimeType = parcel.readString()
            val forPlatformFileName = parcel.readString()
            val fileThumbnail = parcel.readString()
            val duration = parcel.readLong()

            return EventMediaAttachmentFile(
                fileType,
                size,
                userFileName,
                systemFileName,
                fileMimeType,
                forPlatformFileName,
                fileThumbnail,
                duration
            )
        }

        override fun newArray(size: Int): Array<EventMediaAttachmentFile?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val fileType = this.fileType
        if (fileType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constant's name is stored rather than its ordinal, so reading depends on
            // FileTypeEnum.valueOf finding the same name.
            dest.writeString(fileType.name)
        }
        dest.writeString(this.size)
        dest.writeString(this.userFileName)
        dest.writeString(this.systemFileName)
        dest.writeString(this.fileMimeType)
        dest.writeString(this.forPlatformFileName)
        dest.writeString(this.fileThumbnail)
        dest.writeLong(this.duration)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
