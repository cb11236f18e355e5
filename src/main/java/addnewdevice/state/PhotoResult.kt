package addnewdevice.state

/**
 * What the photo step holds about the chosen photo.
 */
interface PhotoResult
