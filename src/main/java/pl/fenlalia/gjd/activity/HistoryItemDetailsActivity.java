/*
 * Shows the details of one history entry for a localizable. The entry is one of four things: a
 * location event passed in the intent, an event fetched by registry id, the localizable's current
 * alert, or its last known location. Server replies reach onResponse, which stores
 * notificationDetails, fills the header, address, time, related-people and media sections, and
 * starts HistoryItemDetailsService if it is not already running; onDestroy stops that service.
 * updateMenuItems works out which menu items to show from notificationDetails, locationEventItem
 * and localizable, and runs after each state change and from onPrepareOptionsMenu. The redraw
 * receiver is registered only between onResume and onPause.
 */
package pl.fenlalia.gjd.activity;

import activity.LocalizableActivity;

import app.core.RelativeTimeText;

import app.dialogs.DialogUtils;
import app.dialogs.SmsIntentSender;

import app.listeners.HistoryDialogClickListener;
import app.listeners.HistoryImageCallback;
import app.listeners.HistoryItemDetailsBridge;
import app.listeners.NotificationUpdateReceiver;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import network.api.ResponseCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.EventMediaAttachmentAdapter;
import pl.fenlalia.gjd.adapter.NotifiedPersonArrayAdapter;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.tracker.beans.LocationEventItem;
import pl.fenlalia.tracker.beans.NotificationRegistryItemDetails;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.databinding.ActivityHistoryItemDetailsBinding;
import pl.fenlalia.gjd.enums.AlertType;
import pl.fenlalia.gjd.image.LocalizableAvatarProvider;
import pl.fenlalia.gjd.server.communication.frames.request.LocalizableGetEventDetailsRequest;
import pl.fenlalia.gjd.server.communication.frames.response.LocalizableGetEventDetailsResponse;
import pl.fenlalia.gjd.service.HistoryItemDetailsService;
import pl.fenlalia.gjd.utils.ActivityExtensions;

import localizable.LocalizableProvider;

public class HistoryItemDetailsActivity extends LocalizableActivity implements ResponseCallback
{
    public static final int REQUEST_NONE = 0;

    /**
     * Resolved lazily through ActivityExtensions, so the SmsIntentSender is bound to this activity
     * instance.
     */
    public final Lazy permissionHelper = ActivityExtensions.injectFromActivity
    (
        this,
        SmsIntentSender.class
    );
    /**
     * Resolved lazily; it is first used in onResponse, and only when the event carries addData.
     */
    public final Lazy avatarProvider = KoinJavaComponent.inject
    (
        LocalizableAvatarProvider.class
    );
    /**
     * Set only in onCreate when the intent carries a location event; a non-null value also feeds
     * the map menu rule in updateMenuItems.
     */
    public LocationEventItem locationEventItem;
    /**
     * Stays null until a server reply arrives, so the menu and dialog logic must check it for null
     * before reading fields.
     */
    public NotificationRegistryItemDetails notificationDetails;
    public NotificationUpdateReceiver notificationReceiver;
    public ActivityHistoryItemDetailsBinding binding;

    public HistoryItemDetailsActivity()
    {
        KoinJavaComponent.inject(LocalizableProvider.class);
    }

    /**
     * Marks the alert as inactive before refreshing the menu, so the pair-watch rule sees active
     * == false and hides that item. It drops the last alert-list entry only when the list is
     * non-empty, then hands the localizable id back to the caller.
     */
    public static void deactivateAlert(final HistoryItemDetailsActivity _activity)
    {
        _activity.notificationDetails.active = false;
        _activity.updateMenuItems();

        Localizable localizable = _activity.localizable;

        if ((localizable != null) && (!localizable.getAlertList().isEmpty()))
        {
            _activity.localizable.removeLastAlertListItem();
        }
        // Result code -30 carries the localizable id under the ID extra so the caller can tell
        // which item changed.
        _activity.setResult(-30, new Intent().putExtra("pl.fenlalia.gjd.IntentExtras.ID", _activity.localizable.getId()));
    }

    /**
     * If hasEventDetails is true, a confirmation dialog is shown with processingStatus as its
     * message and listener mode 1. Otherwise MediaViewerActivity opens at _index with the full
     * attachment list, under request code 1. The else branch reads
     * notificationDetails.multimediaFiles, so details must already be loaded.
     */
    public static void openMediaFile(final HistoryItemDetailsActivity _activity, final int _index)
    {
        if (_activity.hasEventDetails())
        {
            if (_activity.hasEventDetails())
            {
                DialogUtils.createConfigDialog
                (
                    _activity,
                    null,
                    _activity.notificationDetails.processingStatus,
                    _activity.getString(R.string.yes),
                    _activity.getString(R.string.cancel),
                    new HistoryDialogClickListener(_activity, 1),
                    null
                );
            }
        } else
        {
            Intent intent = new Intent(_activity, MediaViewerActivity.class);

            // The array is wrapped in an ArrayList because putParcelableArrayListExtra accepts
            // only an ArrayList.
            intent.putParcelableArrayListExtra("pl.fenlalia.gjd.MEDIA_FILE_URL",
                    new ArrayList<>(Arrays.asList(_activity.notificationDetails.multimediaFiles)));
            intent.putExtra("pl.fenlalia.gjd.START_INDEX", _index);
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", _activity.localizable.getId());
            _activity.startActivityForResult(intent, 1);
        }
    }

    /**
     * Tints the action bar with the alert's colour and hides pair-watch for every type except SOS.
     * A later updateMenuItems call overwrites that visibility with its own rule.
     */
    public void applyAlertType(final AlertType _alertType)
    {
        if (this.getSupportActionBar() != null)
        {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(_alertType.getColorResId())));
        }

        if (this.optionsMenu != null && (!_alertType.equals(AlertType.SOS)))
        {
            this.optionsMenu.findItem(R.id.action_pair_watch).setVisible(false);
        }
    }

    /**
     * Does nothing until the menu is inflated and contains the pair-watch item. Pair-watch shows
     * only when details are loaded, the alert type is set and is not OK, and the alert is active.
     * For example, SOS with active true shows it; after deactivateAlert sets active to false, it
     * is hidden.
     */
    public void updateMenuItems()
    {
        if (this.optionsMenu != null && this.optionsMenu.findItem(R.id.action_pair_watch) != null)
        {
            boolean showConnectWatchMenuItem = ((this.notificationDetails != null) && (this.notificationDetails.alertType != null) && (!this.notificationDetails.alertType.equals(AlertType.OK)) && (this.notificationDetails.active));

            this.optionsMenu.findItem(R.id.action_pair_watch).setVisible(showConnectWatchMenuItem);

            boolean showShowOnMapMenuItem;
            // The map item shows if any one of three holds: the event point has a latitude, the
            // details carry both lat and lon, or there are neither details nor an event and the
            // localizable has a LatLng.
            showShowOnMapMenuItem = ((this.locationEventItem != null) && (LocationEventItem.getEventLocationPoint().latitude != null));
            showShowOnMapMenuItem = (showShowOnMapMenuItem || ((this.notificationDetails != null) && (this.notificationDetails.getLat() != null) && (this.notificationDetails.getLon() != null)));
            // This last case matches the fallback in onOptionsItemSelected, which reads
            // localizable.getLatLng when the details have no coordinates.
            showShowOnMapMenuItem = (showShowOnMapMenuItem || ((this.notificationDetails == null) && (this.locationEventItem == null) && (this.localizable.getLatLng() != null)));

            this.optionsMenu.findItem(R.id.action_see_on_map).setVisible(showShowOnMapMenuItem);
        }
    }

    /**
     * Empty or null text hides the view. Non-empty text only sets the text and does not make the
     * view visible again.
     */
    public void setLocationText(final String _text)
    {
        if ((_text == null) || _text.isEmpty())
        {
            this.binding.textView.setVisibility(View.GONE);
        } else
        {
            this.binding.textView.setText(_text);
        }
    }

    /**
     * True only when details are loaded, visible is false, and all four of categoryIcon,
     * createdBy, dateFormatted and processingStatus are non-empty. If any one of them is empty,
     * openMediaFile goes straight to the viewer instead of the dialog.
     */
    public boolean hasEventDetails()
    {
        return ((this.notificationDetails != null) && (!this.notificationDetails.visible) &&
                (this.notificationDetails.categoryIcon != null) && (!this.notificationDetails.categoryIcon.isEmpty()) &&
                (this.notificationDetails.createdBy != null) && (!this.notificationDetails.createdBy.isEmpty()) &&
                (this.notificationDetails.dateFormatted != null) && (!this.notificationDetails.dateFormatted.isEmpty()) &&
                (this.notificationDetails.processingStatus != null) && (!this.notificationDetails.processingStatus.isEmpty()));
    }

    /**
     * This screen does not handle any permission request code.
     */
    public boolean onPermissionResult(final int _requestCode, final String[] _permissions)
    {
        return false;
    }

    /**
     * A failed request is never retried from here.
     */
    public boolean shouldRetry()
    {
        return false;
    }

    /**
     * The cast holds because the only requests this activity sends are
     * LocalizableGetEventDetailsRequest.
     */
    @Override
    public void onResponse(final AbstractResponse _response)
    {
        this.notificationDetails = ((LocalizableGetEventDetailsResponse) _response).details;

        // Hides the map item early when longitude is missing; the updateMenuItems call near the
        // end then recomputes it from the full rule.
        if (this.notificationDetails.getLon() == null)
        {
            this.optionsMenu.findItem(R.id.action_see_on_map).setVisible(false);
        }
        this.applyAlertType(this.notificationDetails.alertType);

        // The header is the alert's readable name, with ": " and the event text added when the
        // text is non-empty, for example "SOS: need help".
        StringBuilder headerBuilder = new StringBuilder(this.getString(this.notificationDetails.alertType.getReadableTextStringResId()));

        if (!TextUtils.isEmpty(this.notificationDetails.text))
        {
            headerBuilder.append(": ").append(this.notificationDetails.text);
        }

        this.binding.textView4.setText(headerBuilder);
        this.binding.textView4.setSelected(true);
        // The icon is shown by default and is swapped for the avatar block below when addData is
        // present.
        this.binding.imageView.setVisibility(View.VISIBLE);
        // Prefers the short address and falls back to the full address when the short one is null.
        this.binding.textView3.setText((this.notificationDetails.getShortAddress() != null) ? this.notificationDetails.getShortAddress() : this.notificationDetails.getAddress());
        this.setLocationText(RelativeTimeText.buildTimeText(this, this.notificationDetails.getAccuracy(), this.notificationDetails.getTimestamp(), this.notificationDetails.date));

        // With extra data, the icon gives way to an avatar plus a text block holding the event
        // text and addData on separate lines; the avatar loads asynchronously into
        // roundedImageView.
        if ((this.notificationDetails.addData != null) && (!this.notificationDetails.addData.isEmpty()))
        {
            this.binding.imageView.setVisibility(View.GONE);
            this.binding.linearLayout.setVisibility(View.VISIBLE);
            this.binding.textView2.setText((this.notificationDetails.text + "\n" + this.notificationDetails.addData));

            ((LocalizableAvatarProvider) this.avatarProvider.getValue()).loadAvatar(this.localizable, this.binding.roundedImageView, new HistoryImageCallback(this));
        }
        // Each related event gets its own view from the adapter's getView, and that view is added
        // straight into linearLayout4 instead of going through a list view.
        if (this.notificationDetails.relatedEvents.length > 0)
        {
            this.binding.linearLayout3.setVisibility(View.VISIBLE);

            NotifiedPersonArrayAdapter adapter = new NotifiedPersonArrayAdapter(this, R.layout.activity_history_item_details_notified_person, Arrays.asList(this.notificationDetails.relatedEvents));

            for (int i = 0; i < this.notificationDetails.relatedEvents.length; i++)
            {
                this.binding.linearLayout4.addView(adapter.getView(i, null, this.binding.linearLayout4));
            }
        } else
        {
            this.binding.linearLayout3.setVisibility(View.GONE);
        }
        // The media section needs both the visible flag and at least one file; each tile gets a
        // HistoryItemDetailsBridge back to this activity.
        if ((this.notificationDetails.visible) && (this.notificationDetails.multimediaFiles.length > 0))
        {
            this.binding.linearLayout2.setVisibility(View.VISIBLE);

            EventMediaAttachmentAdapter adapter = new EventMediaAttachmentAdapter(this, R.layout.activity_history_item_details_media_file, Arrays.asList(this.notificationDetails.multimediaFiles), new HistoryItemDetailsBridge(this));

            for (int i = 0; i < this.notificationDetails.multimediaFiles.length; i++)
            {
                this.binding.flexboxLayout.addView(adapter.getView(i, null, this.binding.flexboxLayout));
            }
        } else
        {
            this.binding.linearLayout2.setVisibility(View.GONE);
        }
        // Recomputes the menu now that the details, including coordinates and the active flag, are
        // known.
        this.updateMenuItems();

        // The static running flag stops a second start. The service gets the localizable id, its
        // alert id, and whether the localizable is a Child.
        if (!HistoryItemDetailsService.running)
        {
            Intent serviceIntent = new Intent(this, HistoryItemDetailsService.class)
                            .putExtra("pl.fenlalia.gjd.IntentExtras.ID", this.localizable.getId())
                            .putExtra("pl.fenlalia.gjd.IntentExtras.ALERT_ID", this.localizable.getAlertId())
                            .putExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_CHILD", this.localizable instanceof Child);

            this.startService(serviceIntent);
        }
        // For an OK alert, the last alert-list entry is dropped once its details are shown.
        if (this.localizable.getAlertType() == AlertType.OK)
        {
            this.localizable.removeLastAlertListItem();
        }
    }

    @Override
    public void onCreate(final Bundle _savedInstanceState)
    {
        // Set before super.onCreate so the flag is already true while the base class's onCreate
        // runs.
        this.useLocaleWrapper = true;

        super.onCreate(_savedInstanceState);
        this.binding = ActivityHistoryItemDetailsBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.scrollView);

        LocationEventItem eventItem = (LocationEventItem) this.getIntent().getSerializableExtra("pl.fenlalia.gjd.EVENT_LOC_HIST_ITEM");

        // The default is Integer.MIN_VALUE widened to long, so a missing extra fails the > -1 test
        // below; id 0 and above are accepted.
        long eventNotificationRegistryId = this.getIntent().getLongExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_REG_ID", -2147483648L);

        // Branches are tried in order: event item, registry id, current alert, plain location. If
        // there is no localizable, the screen finishes.
        if (this.localizable != null)
        {
            // Shows the passed event without a server call; the media and related sections are
            // hidden, and the address and time are cleared.
            if (eventItem != null)
            {
                this.locationEventItem = eventItem;

                this.binding.linearLayout2.setVisibility(View.GONE);
                this.binding.linearLayout3.setVisibility(View.GONE);

                this.binding.textView3.setText((CharSequence) null);
                this.setLocationText(null);
            } else if (eventNotificationRegistryId > -1L)
            {
                this.sendRequest(new LocalizableGetEventDetailsRequest(this.localizable, eventNotificationRegistryId), this, true);
            } else if (this.localizable.getAlertType() != null)
            {
                // The action bar is tinted before the request, using the localizable's own alert
                // type, so the colour appears before the reply arrives.
                this.applyAlertType(this.localizable.getAlertType());

                this.sendRequest(new LocalizableGetEventDetailsRequest(this.localizable, this.localizable.getAlertId()), this, true);
            } else
            {
                // Plain location view. The description falls back from short description to full
                // description to the "unknown place" string; for example, an empty short
                // description with a null full one shows the unknown-place text.
                this.binding.linearLayout2.setVisibility(View.GONE);
                this.binding.linearLayout3.setVisibility(View.GONE);
                this.binding.imageView.setVisibility(View.VISIBLE);

                String locationDescription = this.localizable.getLocationShortDescription();

                if ((locationDescription == null) || (locationDescription.isEmpty()))
                {
                    if (this.localizable.getLocationDescription() != null)
                    {
                        locationDescription = this.localizable.getLocationDescription();
                    } else
                    {
                        locationDescription = GJDApplication.instance2.getString(R.string.details_location_unknown_place);
                    }
                }
                this.binding.textView3.setText(locationDescription);
                this.setLocationText(RelativeTimeText.buildTimeText(this, this.localizable.getLocationAccuracy(),
                    this.localizable.getLocationTimestamp(), this.localizable.getLocationDate()));
                this.updateMenuItems();
            }
        } else
        {
            this.finish();
        }
        // Listens for local redraw broadcasts. It is registered in onResume and unregistered in onPause.
        this.notificationReceiver = new NotificationUpdateReceiver(this, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu _menu)
    {
        // Only inflates the menu here; item visibility is set later in onPrepareOptionsMenu
        // through updateMenuItems.
        this.getMenuInflater().inflate(R.menu.history_details_menu, _menu);

        return super.onCreateOptionsMenu(_menu);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Stops the service only when its running flag says it was started.
        if (HistoryItemDetailsService.running)
        {
            Intent serviceIntent = new Intent(this, HistoryItemDetailsService.class);

            this.stopService(serviceIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem _item)
    {
        int itemId = _item.getItemId();

        if (itemId == R.id.action_pair_watch)
        {
            // Opens the configuration dialog with listener mode 0.
            DialogUtils.createConfigDialog
            (
                this,
                null,
                this.getString(R.string.config_dialog),
                this.getString(R.string.help_manual),
                this.getString(R.string.ok),
                new HistoryDialogClickListener(this, 0),
                null
            );
            return true;
        } else if (itemId == R.id.action_see_on_map)
        {
            double latitude;
            double longitude;

            // Prefers the event's coordinates and otherwise uses the localizable's LatLng, which
            // must then be non-null.
            if ((this.notificationDetails != null) && (this.notificationDetails.getLat() != null) && (this.notificationDetails.getLon() != null))
            {
                latitude = this.notificationDetails.getLat();
                longitude = this.notificationDetails.getLon();
            } else
            {
                latitude = this.localizable.getLatLng().latitude;
                longitude = this.localizable.getLatLng().longitude;
            }

            // Locale.US keeps a dot as the decimal separator, so 52.23 is never written as "52,23"
            // in the map query.
            String uriString = String.format(Locale.US, this.getString(R.string.google_map_query), latitude, longitude);

            Intent mapIntent = new Intent("android.intent.action.VIEW", Uri.parse(uriString));

            this.startActivity(mapIntent);

            return true;
        }
        return super.onOptionsItemSelected(_item);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (this.notificationReceiver != null)
        {
            // Must use the same application-context LocalBroadcastManager that onResume registered
            // with.
            LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(this.notificationReceiver);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu _menu)
    {
        this.updateMenuItems();

        return super.onPrepareOptionsMenu(_menu);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (this.notificationReceiver != null)
        {
            // Only NOTIFICATION_REGISTRY_REDRAW broadcasts reach the receiver, and only while the
            // screen is resumed.
            LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(this.notificationReceiver,
                    new IntentFilter("pl.fenlalia.gjd.NOTIFICATION_REGISTRY_REDRAW"));
        }
    }
}
