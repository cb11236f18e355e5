/*
 * Carries PhotoFileData as an EncryptedFileFactory value with data-class equality.
 */
package addnewdevice.state

internal data class UpdatePhotoIntent(val photoFileData: PhotoFileData) :
    EncryptedFileFactory
