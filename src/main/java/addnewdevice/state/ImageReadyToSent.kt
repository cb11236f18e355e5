/*
 * Wraps PhotoFileData as a PhotoResult; ImageSent holds the same field type.
 */
package addnewdevice.state

internal data class ImageReadyToSent(val photoFileData: PhotoFileData) :
    PhotoResult
