/*
 * Wraps PhotoFileData as a PhotoResult, told apart from ImageReadyToSent by type.
 */
package addnewdevice.state

internal data class ImageSent(val photoFileData: PhotoFileData) : PhotoResult
