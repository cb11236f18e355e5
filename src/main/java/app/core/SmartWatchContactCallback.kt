/*
 * Serves as the listener that a permission manager calls back when saving a phone number as a
 * contact. onEmpty does the contact work, and onLoaded only completes. The contact work looks the
 * number up through PhoneLookup. Only when no contact matches does it insert a raw contact, with a
 * name row and a phone row, in one batch. Errors are recorded to Crashlytics instead of being
 * thrown, the cursor is closed in finally, and onComplete is called at the end of both paths.
 */
package app.core

import android.content.ContentProviderOperation
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SmartWatchContactCallback(
    private val holder: PermissionRequestContext,
    private val phoneNumber: String,
    private val contactName: String,
    private val onComplete: () -> Unit
) : DataListener {

    override fun onEmpty(
    ) {
        val context: Context = holder.context
        val numberHolder = phoneNumber
        val aliasHolder = contactName
        var cursor: Cursor? = null
        try {
            // The number is URI-encoded and appended to the lookup filter URI, so the query
            // matches existing contacts by phone number.
            var phoneCursorContract =
                Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(numberHolder)
                )
            cursor = context.contentResolver
                .query(
                    phoneCursorContract,
                    arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
                    null,
                    null,
                    null
                )

            // A null cursor skips the insert entirely; only an empty result means no contact has
            // this number yet.
            if (cursor != null) {
                if (cursor.count == 0) {
                    // The three operations run as one batch. Back reference 0 fills RAW_CONTACT_ID
                    // in both data rows with the id of the raw contact created by the first
                    // operation.
                    val ops = ArrayList<ContentProviderOperation>()
                    ops.add(
                        ContentProviderOperation
                            .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, "")
                            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, "")
                            .build()
                    )
                    ops.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(
                                ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                                0
                            )
                            .withValue(
                                ContactsContract.Contacts.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                aliasHolder
                            )
                            .build()
                    )
                    ops.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                            )
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, numberHolder)
                            .build()
                    )
                    val results = context.contentResolver.applyBatch(
                        ContactsContract.AUTHORITY,
                        ops
                    )
                    // A batch that returns no result for the raw-contact insert is recorded as a
                    // failure, even though no exception was thrown.
                    if (results == null || results.isEmpty() || results[0] == null) {
                        val exception = Exception(
                            "Smart watch contact adding failed."
                        )
                        FirebaseCrashlytics.getInstance()
                            .recordException(exception)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including a missing permission or a failed batch, is recorded and
            // swallowed so that onComplete still runs afterwards.
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        onComplete()
    }

    /**
     * A denial skips the contact work but still completes the caller's flow.
     */
    override fun onLoaded(deniedPermissions: List<*>?) {
        onComplete()
    }

}
