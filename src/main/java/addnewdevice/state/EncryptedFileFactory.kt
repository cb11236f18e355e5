package addnewdevice.state

/**
 * An intent of the photo and contacts step.
 */
interface EncryptedFileFactory
