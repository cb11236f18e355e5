/*
 * Shows the edit screen for one stored GPS tracker, lets the user rename it or delete it, and
 * reports the outcome to the caller through the activity result. onCreate looks up the tracker by
 * the ID passed in the intent and fills the views. The save menu item sends an UPDATE request, and
 * onResponse handles the server reply. That reply may remove the tracker locally, push a changed
 * name into the phone's contacts, or start a photo upload. The saveRequested flag links the menu
 * action to the response and photo callbacks.
 */
package pl.fenlalia.gjd.activity;

import activity.ContactPhotoActivity;
import activity.UploadTask;

import app.core.AnalyticsTracker;
import app.core.NotificationCanceller;

import app.dialogs.ContactLookup;
import app.dialogs.DialogUtils;
import app.dialogs.InputValidator;
import app.dialogs.ThemeAttrs;

import app.listeners.DeviceDialogClickListener;
import app.listeners.DeviceEditClickListener;

import events.DoMeasurementState;
import events.DoMeasurementViewState;

import app.analytics.DeviceViewModel;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;

import network.api.ResponseCallback;

import localizable.LocalizableChanger;
import localizable.LocalizableProvider;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.androidutils.enums.DeviceType;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.databinding.ActivityDeviceEditBinding;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.enums.TrackerFunction;
import pl.fenlalia.gjd.image.LocalizableAvatarProvider;
import pl.fenlalia.gjd.providers.LocalizableDataHolder;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerCrudRequest;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerCrudResponse;
import pl.fenlalia.gjd.utils.ActivityExtensions;

public class DeviceEditActivity extends ContactPhotoActivity implements ResponseCallback {

	/**
	 * Each Lazy resolves its dependency from Koin on the first getValue call, not when the
	 * activity is built.
	 */
	public final Lazy<LocalizableProvider> localizableProviderLazy = KoinJavaComponent.inject(LocalizableProvider.class);
	public final Lazy<LocalizableChanger> localizableChangerLazy = KoinJavaComponent.inject(LocalizableChanger.class);
	public final Lazy<NotificationCanceller> notificationCancellerLazy = KoinJavaComponent.inject(NotificationCanceller.class);
	public final Lazy<LocalizableAvatarProvider> avatarProviderLazy = KoinJavaComponent.inject(LocalizableAvatarProvider.class);
	public final Lazy<DeviceViewModel> deviceViewModelLazy = KoinJavaComponent.inject(DeviceViewModel.class);

	public static final int MAX_TRACKER_INDEX_UNUSED = 0;

	public ActivityDeviceEditBinding binding;

	/**
	 * Resolved in onCreate and shared by every callback below. Renames are written into it before
	 * the update request is sent.
	 */
	public GpsTracker tracker;
	/**
	 * Name at load time, compared in onResponse to detect a rename that must be copied into the
	 * phone's contacts.
	 */
	public String originalName;
	/**
	 * Set only after a valid save; it decides whether the response and photo callbacks close the
	 * screen.
	 */
	public boolean saveRequested;
	public boolean deleteRequested;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		ActivityExtensions.enableSecureFlag(this);

		LocalizableProvider localizableProvider = localizableProviderLazy.getValue();
		// A missing ID extra falls back to Long.MAX_VALUE.
		long devideId = getIntent().getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", Long.MAX_VALUE);
		tracker = ((LocalizableDataHolder) localizableProvider).getGpsTrackerById(devideId);
		
		super.onCreate(savedInstanceState);

		this.binding = ActivityDeviceEditBinding.inflate(getLayoutInflater());
		this.setContentView(binding.getRoot());

		// Default result, so leaving without a successful save reports cancellation.
		setResult(RESULT_CANCELED);
		this.originalName = tracker.getName();

		binding.tagsText.setText(tracker.getName());

		binding.deviceIcon.setOnClickListener(new DeviceEditClickListener(this, 0));

		// The MSISDN row is shown only for trackers that support call blocking; otherwise it takes
		// no space.
		if(tracker.supportsFunction(TrackerFunction.BLOCK_CALLS)) {
			binding.tagsValue.setText(tracker.getMsisdn());
			binding.tagsValue.setVisibility(View.VISIBLE);
		} else {
			binding.tagsValue.setVisibility(View.GONE);
		}
		
		TextView attachedPersonToggle = findViewById(R.id.manage_attached_person_text);

		LocalizableAvatarProvider avatarProvider = avatarProviderLazy.getValue();

		avatarProvider.loadAvatar(tracker, binding.deviceIcon, null);

		// Only personal trackers can show an attached child. That section appears only when the
		// stored child ID resolves to a tracker in the local holder.
		if (DeviceType.PERSONAL_TRACKER.equals(tracker.getDeviceType())) {
			GpsTracker child = null;
			if (tracker.getAttachedToChildId() != null) {
				child = ((LocalizableDataHolder) localizableProviderLazy.getValue())
					.getGpsTrackerById(tracker.getAttachedToChildId());
			}
			if (child != null) {
				tracker.setAttachedToChildId(child.getId());
				binding.linearLayout.setVisibility(View.VISIBLE);
				binding.deviceName.setText(child.getName());
				avatarProvider.loadAvatar(child, binding.tagsImage, null);
			} else {
				binding.linearLayout.setVisibility(View.GONE);
			}

			// The button icon is tinted with the theme's error colour.
			binding.openWebsiteButton.setColorFilter(
				ThemeAttrs.getThemeColor(com.google.android.material.R.attr.colorError, this),
				PorterDuff.Mode.SRC_IN
			);
			binding.openWebsiteButton.setOnClickListener(new DeviceEditClickListener(this, 1));
		} else {
			binding.linearLayout.setVisibility(View.GONE);
		}

		// This view is found by ID, not through the binding. Its listener is attached for every
		// device type.
		attachedPersonToggle.setOnClickListener(new DeviceEditClickListener(this, 2));

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(getString(R.string.title_section_edit_device));
		}
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		// The delete item is forced visible each time the menu is prepared.
		MenuItem item = menu.findItem(R.id.action_delete);
		item.setVisible(true);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_save, menu);
		menu.findItem(R.id.action_save_data).setVisible(true);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.action_save_data: {
				// Checks run in order and the first failure sets the only error shown. Empty text
				// fails first, then the short-text rule, then the name rule.
				String shortText = binding.tagsText.getText().toString();

				if (TextUtils.isEmpty(shortText)) {
					binding.textInputLayoutOfUrl.setError(getString(R.string.error_empty_title));
				} else if(!InputValidator.isValidShortText(shortText)) {
					binding.textInputLayoutOfUrl.setError(getString(R.string.error_title));
				} else if(!InputValidator.isValidName(shortText, true)) {
					binding.textInputLayoutOfUrl.setError(getString(R.string.error_name));
				} else {
					saveRequested = true;

					// The tracker object is changed locally before the request, so onResponse sees
					// the new name.
					tracker.setName(shortText);
					deviceViewModelLazy.getValue();
					AnalyticsTracker.logEvent(DoMeasurementState.INSTANCE);
					TrackerCrudRequest request = new TrackerCrudRequest(CrudActionType.UPDATE, tracker);
					// The reply arrives in onResponse, because this activity is passed as the
					// callback.
					sendRequest(request, this, true);
				}

				return true;
			}
			case R.id.action_delete: {
				// show dialog
				String header = getString(R.string.title_delete_confirm, tracker.getName());
				String cancel = getString(R.string.label_action_abort);
				String remove = getString(R.string.label_action_remove);

				// The dialog's confirm button goes to this listener; cancel has no listener.
				DialogInterface.OnClickListener confirmButtonClickListener = new DeviceDialogClickListener(this, 0);

				DialogUtils.createConfigDialog(this, null, header, remove, cancel, confirmButtonClickListener, null);

				return true;
			}
			default: {
				return super.onOptionsItemSelected(item);
			}
		}
	}
	
	@Override
	public final String getPhotoKey() {
		return GJDApplication.instance.getCommunicationConfig().DEVICE_EDIT;
	}

	@Override
	public final ImageView getAvatarView() {
		return binding.deviceIcon;
	}

	public final boolean isPermissionRequired() {
		return false;
	}

	public final boolean onPermissionResult(int permission, String[] grantResults) {
		return false;
	}

	@Override
	public final Long getContactId() {
		// Returns null before onCreate has resolved the tracker.
		return tracker == null ? null : tracker.getId();
	}

	@Override
	public final void onResponse(AbstractResponse response) {
		TrackerCrudResponse trackerCrudResponse = (TrackerCrudResponse) response;
		Intent data = new Intent();
		// A reply without a device ID takes the removal path. It returns -25 with the tracker ID,
		// cancels the tracker's notifications, drops it from the local holder and closes the
		// screen.
		if (trackerCrudResponse.deviceId == null) {
			data.putExtra("pl.fenlalia.gjd.IntentExtras.ID", tracker.getId());
			setResult(-25, data);
			notificationCancellerLazy.getValue().cancelNotifications(tracker.getId());
			((LocalizableDataHolder) localizableChangerLazy.getValue()).removeLocalizable(tracker);
			finish();
		} else {
			// originalName is updated first, so a later reply with the same name will not rewrite
			// the contact.
			if (!originalName.equals(tracker.getName())) {
				originalName = tracker.getName();
				// Contact sync is skipped silently when the WRITE_CONTACTS permission has not been
				// granted.
				if(ContextCompat.checkSelfPermission(this,
					Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

					String msisdn = tracker.getMsisdn();
					String name = tracker.getName();

					// The phone contact is found by the tracker's MSISDN; no match leaves the
					// contacts untouched.
					final String contactIdString =
						ContactLookup.findContactValue(this, msisdn, ContactsContract.PhoneLookup._ID);
					if (!TextUtils.isEmpty(contactIdString)) {
						ContentValues fields = new ContentValues();
						fields.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name);

						// Limits the update to the structured-name rows of that contact. For
						// example, ID "42" gives contact_id=42 AND mimetype = the
						// StructuredName item type.
						StringBuffer where = new StringBuffer()
							.append(ContactsContract.Data.CONTACT_ID)
							.append("=")
							.append(contactIdString)
							.append(" AND ")
							.append(ContactsContract.Data.MIMETYPE)
							.append(" = '")
							.append(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
							.append("'");

						getContentResolver().update(
							ContactsContract.Data.CONTENT_URI,
							fields,
							where.toString(),
							null
						);
					}
				}
			}

			data.putExtra("pl.fenlalia.gjd.IntentExtras.ID", tracker.getId());
			// Set before the saveRequested check, so even a reply that does not close the screen
			// reports the tracker as changed.
			setResult(-30, data);

			if (saveRequested) {
				if (photoChanged) {
					deviceViewModelLazy.getValue();
					AnalyticsTracker.logEvent(DoMeasurementViewState.INSTANCE);
					// The upload uses the absolute ID; for example, ID -17 uploads under 17.
					long contactId = Math.abs(tracker.getId());
					// If no photo URI is pending, nothing is uploaded and the screen stays open.
					if (pendingPhotoUri != null)
						new UploadTask(this, this, getPhotoKey(), pendingPhotoUri, contactId, false).execute();
				} else {
					Toast.makeText(this, R.string.label_success, Toast.LENGTH_LONG).show();
					Intent intent = new Intent();
					intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", tracker.getId());
					setResult(tracker == null ? -29 : -30, intent);
					finish();
				}
			}
		}
	}

	@Override
	public final void onPhotoSelected(Uri selectedUri) {
		LocalizableAvatarProvider avatarProvider = avatarProviderLazy.getValue();
		// The avatar is stored locally under the tracker ID before the result is decided.
		avatarProvider.saveAvatar(tracker.getId(), selectedUri);
		// After a save, a selected photo closes the screen with success. Otherwise the result is
		// only updated, so the caller still learns of the new avatar when the user backs out.
		if (saveRequested) {
			Toast.makeText(this, R.string.label_success, Toast.LENGTH_LONG).show();
			Intent intent = new Intent();
			intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", tracker.getId());
			setResult(tracker == null ? -29 : -30, intent);
			finish();
		} else {
			Intent data = new Intent();
			data.putExtra("pl.fenlalia.gjd.IntentExtras.ID", tracker.getId());
			int result;
			if (tracker == null) {
				result = -29;
			} else {
				result = -30;
			}
			setResult(result, data);
		}
	}
}
