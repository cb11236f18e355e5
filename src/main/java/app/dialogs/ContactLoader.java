/*
 * Loads device contacts in the background and returns them sorted and grouped under header items
 * for a list. onPreExecute counts the contacts to size a horizontal progress dialog.
 * doInBackground walks contact data rows ordered by contact id, folds the consecutive rows of one
 * id into one Contact, keeps those that pass isUsable, then sorts them and inserts a HeaderItem
 * whenever the leading letter or hidden label changes. Progress goes through publishProgress to
 * onProgressUpdate, where a value past the maximum swaps the bar for a spinner. onPostExecute
 * dismisses whichever dialog is current through finishLoading.
 */
package app.dialogs;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import items.HeaderItem;
import pl.fenlalia.androidutils.R;
import pl.fenlalia.androidutils.beans.Contact;

public class ContactLoader extends AsyncTask<Void, Integer, List<Object>> {
    public final Context context;

    /**
     * Nine-digit numbers already known to the caller; a contact with any of them is flagged hidden
     * and grouped under the hidden header. The shorter constructor passes an empty list.
     */
    public final List<String> knownPhones;

    /**
     * Replaced by a new spinner dialog when parsing ends, so read the field each time rather than
     * keeping a reference; finishLoading dismisses whichever instance is current.
     */
    public ProgressDialog progressDialog;

    /**
     * May be null, in which case the list is sorted by Contact's own natural ordering.
     */
    public final Comparator<Contact> comparator;

    public ContactLoader(Context context, Comparator<Contact> comparator, String query) {
        this(context, comparator, query, Collections.emptyList());
    }

    public ContactLoader(Context context, Comparator<Contact> comparator, String query, List<String> knownPhones) {
        this.context = context;
        this.comparator = comparator;
        this.knownPhones = knownPhones;
    }

    @Override
    public final void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(R.string.text_synchronizingdata);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        // The maximum is the row count of the Contacts table, matched against the one progress
        // step doInBackground publishes per distinct contact id.
        Cursor tempCursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        progressDialog.setMax(tempCursor.getCount());
        tempCursor.close();
        progressDialog.show();
    }

    /**
     * A contact is kept only with a non-empty display name and at least one number passing
     * isValidPhone, so a named contact whose numbers were all dropped during parsing is rejected.
     */
    public static boolean isUsable(Contact contact) {
        if(TextUtils.isEmpty(contact.displayName))
        {
            return false;
        }
        if(contact.phoneNumbers.isEmpty())
        {
            return false;
        }
        //must have at least one valid phone number

        boolean correctPhone = false;

        for(String phone : contact.phoneNumbers)
        {
            if(InputValidator.isValidPhone(phone))
            {
                correctPhone = true;
                break;
            }
        }

        return correctPhone;
    }

    /* contains main loading operations */
    @Override
    public final List<Object> doInBackground(Void... v) {
        List<Contact> processedList = new ArrayList<>();
        int progressUpdateCounter = 0;

        // Rows are ordered by contact id, which the loop relies on: all rows of one contact must
        // be adjacent for the id-change check to close each contact once.
        Cursor phoneCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, ContactsContract.Data.MIMETYPE + " = ?" + " OR " + ContactsContract.CommonDataKinds.StructuredName.MIMETYPE + " = ?" + " OR " + ContactsContract.CommonDataKinds.Email.MIMETYPE + " = ?" + " OR " + ContactsContract.CommonDataKinds.Phone.MIMETYPE + " = ?" + " OR " + ContactsContract.CommonDataKinds.Photo.MIMETYPE + " = ?", new String[]{"display_name", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE}, ContactsContract.Data.CONTACT_ID + " ASC");

        // -1 marks that no contact has been started, so the first id change does not try to save
        // the still-null contact.
        long contactId, currentContactId = -1; //only -1 so it can be set

        Contact contact = null;
        while (phoneCursor.moveToNext()) {
            contactId = Integer.parseInt(phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)));

            // On a new id the previous contact is finished (saved if usable) and replaced by a
            // fresh one keyed by the id; the last contact has no following id change and is saved
            // after the loop.
            if (currentContactId != contactId) {

                if (currentContactId != -1) {
                    if(isUsable(contact))
                        processedList.add(contact);
                }

                contact = new Contact();
                contact.lookupKey = Long.toString(contactId);

                Random rnd = new Random();
                // Three random values, each from 0 to 255.
                contact.phoneTypes = new int[]{rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256)};


                currentContactId = contactId;
                // One step per distinct contact id, counting 1, 2, 3 and so on toward the maximum
                // set in onPreExecute.
                progressUpdateCounter++;
                publishProgress(progressUpdateCounter);
            }

            if(contact == null) continue;

            // Only the first non-null photo URI among a contact's rows is kept; the check accepts
            // only column indexes above zero.
            if(contact.photoUri == null)
            {
                int photoIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);
                if(photoIndex > 0)
                {
                    String uri = phoneCursor.getString(photoIndex);
                    if(uri!=null) {
                        contact.photoUri = Uri.parse(uri);
                    }
                }
            }

            final String mimeType = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Data.MIMETYPE));

            switch (mimeType) {
                case ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE:
                    String email = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS));
                    if (email != null && InputValidator.isValidEmail(email)) {
                        contact.emailAddresses.add(email);
                    }
                    break;

                case ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE:

                    String number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                    if (number != null) {
                        // Strips dashes and spaces and keeps the last nine characters, e.g. "+48
                        // 600-123-456" becomes "+48600123456" and then "600123456"; numbers
                        // shorter than nine after this are dropped, as are repeats within one
                        // contact.
                        number = number.trim().replace("-", "").replace(" ", "");
                        if (number.length() > 9) {
                            number = number.substring(number.length() - 9);
                        }

                        if (number.length() == 9 && !contact.phoneNumbers.contains(number)) {
                            contact.phoneNumbers.add(number);
                            // knownPhones is checked only when the number is first added to this
                            // contact.
                            if(knownPhones.contains(number))
                            {
                                contact.hidden = true;
                            }
                        }
                    }
                    break;

                case ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE:
                    String firstName = phoneCursor.getString(
                            phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
                    String middleName = phoneCursor.getString(
                            phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME));
                    String lastName = phoneCursor.getString(
                            phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));

                    // Joins given, middle and family names with single spaces, skipping empty
                    // parts, e.g. given "Ann" and family "Lee" give "Ann Lee".
                    StringBuilder nameBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(firstName)) {
                        nameBuilder.append(firstName).append(" ");
                    }
                    if (!TextUtils.isEmpty(middleName)) {
                        nameBuilder.append(middleName).append(" ");
                    }
                    if (!TextUtils.isEmpty(lastName)) {
                        nameBuilder.append(lastName);
                    }

                    String name = nameBuilder.toString().trim();

                    if (TextUtils.isEmpty(name)) // try to fallback if something went wrong
                    {
                        // When every part is empty the row's display name is used with all spaces
                        // removed, so "Ann Lee" becomes "AnnLee".
                        name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));

                        if (!TextUtils.isEmpty(name))
                            name = name.trim().replace(" ", "");
                    }

                    // A later name row of the same contact overwrites an earlier name, while an
                    // empty result leaves the earlier one in place.
                    if (!TextUtils.isEmpty(name))
                        contact.displayName = name;

                    break;

            }

        }
        phoneCursor.close();

        if(contact!= null && isUsable(contact))
        {
            processedList.add(contact);
        }

        if(progressDialog!=null)
            publishProgress(progressDialog.getMax() + 1); // a value above max switches to the indeterminate dialog

        ArrayList<Object> changeListWithDivider = new ArrayList<>();

        // Sorting comes before header insertion so contacts with the same leading letter are
        // adjacent; hidden contacts share one header only if the ordering places them next to each
        // other, otherwise each run gets its own hidden header.
        if (comparator != null) {
            Collections.sort(processedList, comparator);
        } else {
            Collections.sort(processedList);
        }

        String previousPrecap = null;

        for (Contact listItem : processedList) {
            String precap;
            if(listItem.hidden) {
                precap = context.getString(R.string.text_hidden);
            }
            else if (listItem.displayName != null && !listItem.displayName.isEmpty()) {
                // The header key is the hidden label for hidden contacts, otherwise the
                // upper-cased first character of the name, or an empty string without a name.
                precap = listItem.displayName.substring(0, 1).toUpperCase();
            } else precap = "";


            // equalsIgnoreCase with a null previous key is false, so the first item always gets a
            // header.
            if (!precap.equalsIgnoreCase(previousPrecap)) {
                changeListWithDivider.add(new HeaderItem(precap));
            }

            previousPrecap = precap;

            changeListWithDivider.add(listItem);
        }

        return changeListWithDivider;
    }

    @Override
    public final void onProgressUpdate(Integer... values) {
        if (progressDialog != null) {
            int currentProgress = values[0];
            // A value above the maximum, sent once parsing is done, dismisses the bar and shows a
            // non-cancelable spinner while sorting and grouping finish.
            if (currentProgress > progressDialog.getMax()) {
                progressDialog.dismiss();
                progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(context.getString(R.string.text_prepare_data));
                progressDialog.show();
            } else {
                progressDialog.setProgress(currentProgress);
            }
        }
    }

    @Override
    public void onPostExecute(List<Object> contacts) {
        finishLoading(contacts);
    }

    /*
     * on Contact List construction finish
     * */
    public void finishLoading(List<Object> contacts) {
        // Dismisses the current dialog, which after the swap in onProgressUpdate is the spinner;
        // the field is set in onPreExecute, which runs before this.
        super.onPostExecute(contacts);
        progressDialog.dismiss();
    }
}
