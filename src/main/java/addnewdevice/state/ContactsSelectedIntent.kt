/*
 * Carries a possibly null list of SmartWatchContact entries as an EncryptedFileFactory.
 */
package addnewdevice.state

import java.util.ArrayList
import pl.fenlalia.tracker.beans.SmartWatchContact

internal data class ContactsSelectedIntent(val contacts: ArrayList<SmartWatchContact>?) : EncryptedFileFactory
