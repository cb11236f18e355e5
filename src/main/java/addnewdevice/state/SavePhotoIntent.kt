package addnewdevice.state

/** The photo step's next: upload the chosen photo, if any. */
object SavePhotoIntent : EncryptedFileFactory
