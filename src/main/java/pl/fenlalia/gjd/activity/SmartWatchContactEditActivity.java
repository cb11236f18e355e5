/*
 * Edits one smartwatch contact passed in as a parcelable extra. The screen shows the contact's
 * name, its SOS checkbox, and either the stored photo or a one-letter avatar. Saving validates the
 * name and returns the updated contact with result -35. Removing asks for confirmation, then
 * returns the contact id with result -36. The remove item is hidden for the user's own number and
 * disabled when the tracker's contact access denies deletion.
 */
package pl.fenlalia.gjd.activity;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import activity.LocalizableActivity;

import analytics.CalibrationInfoObservable;
import app.core.AnalyticsTracker;
import app.events.DeleteSmartwatchContactButtonPressedEvent;
import app.dialogs.BitmapUtils;
import app.dialogs.ContactLookup;
import app.dialogs.DialogUtils;
import app.dialogs.InputValidator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import localizable.LocalizableProvider;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.tracker.beans.SmartWatchContact;
import pl.fenlalia.gjd.communication.frames.api.AccessDescriptor;
import pl.fenlalia.gjd.communication.frames.api.FunctionsAccess;
import pl.fenlalia.gjd.databinding.ActivitySmartWatchContactEditBinding;
import pl.fenlalia.gjd.providers.LocalizableDataHolder;

public class SmartWatchContactEditActivity extends LocalizableActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Resolved lazily and cast to LocalizableDataHolder in onCreateOptionsMenu to look up the
     * tracker by id.
     */
    public final Lazy contactRepository = KoinJavaComponent.inject(LocalizableProvider.class);
    public final Lazy pictureStore = KoinJavaComponent.inject(CalibrationInfoObservable.class);
    public ActivitySmartWatchContactEditBinding binding;
    public SmartWatchContact contact;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmartWatchContactEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The caller must supply the contact under this key, because the lines below dereference
        // it directly.
        contact = getIntent().getParcelableExtra("pl.fenlalia.gjd.CONTACT");
        // With an empty name the title falls back to the phone number.
        if (TextUtils.isEmpty(contact.getName())) {
            setTitle(contact.getMsisdn());
        } else {
            setTitle(contact.getName());
        }
        // The contactNumber field holds the editable name, and save reads the name back from it.
        binding.contactNumber.setText(contact.getName());
        binding.emergencyCheckbox.setChecked(contact.isSosNotificationEnabled());
        // For the user's own number the SOS checkbox is hidden, but it still keeps the contact's
        // stored value, which save writes back.
        if (GJDApplication.instance.getDataHolder().getUserMsisdn().equals(contact.getMsisdn())) {
            binding.emergencyCheckbox.setVisibility(View.GONE);
        }
        // The avatar is looked up by phone number. An empty or missing photo_uri leads to the
        // letter bitmap below.
        final String avatarUri = ContactLookup.findContactValue(this, contact.getMsisdn(), "photo_uri");
        final Uri uri = TextUtils.isEmpty(avatarUri) ? null : Uri.parse(avatarUri);
        if (uri != null) {
            binding.contactImage.setImageURI(uri);
        } else {
            // The avatar letter is the first character of the name, so "Anna" gives "A", and an
            // empty name gives "X".
            final Bitmap b = BitmapUtils.createTextBitmap(this, TextUtils.isEmpty(contact.getName()) ? "X" : contact.getName().subSequence(0, 1).toString());
            binding.contactImage.setImageBitmap(b);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_smart_watch_contact_edit, menu);

        // localizable comes from the LocalizableActivity base class. If the id is not found, item
        // is null, and this path yields no access descriptor.
        final Localizable item = ((LocalizableDataHolder) contactRepository.getValue()).findLocalizableById(localizable.getId());
        if (GJDApplication.instance.getDataHolder().getUserMsisdn().equals(contact.getMsisdn())) {
            menu.findItem(R.id.remove).setVisible(false);
        } else {
            final MenuItem removeItem = menu.findItem(R.id.remove);
            // Any item that is not a GpsTracker also leaves the descriptor null, which keeps
            // removal enabled.
            final GpsTracker tracker = item instanceof GpsTracker ? (GpsTracker) item : null;
            AccessDescriptor descriptor = null;
            if (tracker != null) {
                final FunctionsAccess functionsAccess = tracker.getFunctionAccess();
                if (functionsAccess != null) {
                    descriptor = functionsAccess.getContacts();
                }
            }
            // Removing stays allowed when no access descriptor is known.
            removeItem.setEnabled(descriptor == null || descriptor.getDelete());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                final String name = binding.contactNumber.getText().toString();
                // Both validators must accept the name before the contact is changed. Otherwise
                // nothing is modified.
                if (InputValidator.isValidShortText(name) && InputValidator.isValidName(name, false)) {
                    contact.setName(binding.contactNumber.getText().toString());
                    contact.setSosNotificationEnabled(binding.emergencyCheckbox.isChecked());
                    Intent intent = new Intent();
                    intent.putExtra("pl.fenlalia.gjd.CONTACT", contact);
                    // The whole edited contact goes back under the same key it arrived with.
                    setResult(-35, intent);
                    finish();
                } else {
                    // On invalid input the error is shown on the input layout and the screen stays
                    // open.
                    binding.contactNumberLayout.setError(getString(R.string.smart_watch_contact_number_invalid));
                }
                return true;
            case R.id.remove: {
                DialogUtils.createConfigDialog(this,
                        null,
                        getString(R.string.smart_watch_contact_remove_confirm, contact.getName()),
                        getString(R.string.delete),
                        getString(R.string.no_thanks),
                        (dialog, which) -> {
                            // -1 is DialogInterface.BUTTON_POSITIVE, the delete button. The
                            // negative button leaves the contact untouched.
                            if (which == -1) {
                                // The caller receives result code -36 with the contact id in the extra.
                                AnalyticsTracker.trackEvent(DeleteSmartwatchContactButtonPressedEvent.INSTANCE);
                                Intent intent = new Intent();
                                intent.putExtra("pl.fenlalia.gjd.CONTACT_ID", contact.getContactId());
                                setResult(-36, intent);
                                finish();
                            }
                        },
                        null
                );
                // The menu event is consumed at once, and the result is set later from the dialog
                // callback only if the user confirms.
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

}
