/*
 * Receives broadcasts that carry updated notification details and refreshes the open history item
 * screen with them. It updates the address and the time text. It rebuilds the related-people rows
 * and the media attachments only when the update holds more of them than the details currently
 * shown. Last, it stores the update as the activity's current details, so the next broadcast is
 * compared against it.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import app.core.RelativeTimeText;
import app.dialogs.AppLogger;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity;
import pl.fenlalia.gjd.adapter.EventMediaAttachmentAdapter;
import pl.fenlalia.gjd.adapter.NotifiedPersonArrayAdapter;
import pl.fenlalia.tracker.beans.BaseEventNotification;
import pl.fenlalia.tracker.beans.NotificationRegistryItemDetails;

/**
* Odbiera aktualizacje szczegółów powiadomienia i odświeża widok
*/
public final class NotificationUpdateReceiver extends BroadcastReceiver
{
	public final HistoryItemDetailsActivity activity;

	/**
	 * The variant argument is ignored; both constructors only keep the activity.
	 */
	public NotificationUpdateReceiver(HistoryItemDetailsActivity activity, int variant)
	{
		this(activity);
	}

	private NotificationUpdateReceiver(HistoryItemDetailsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		AppLogger.logVerboseTag("UpdateBroadcastReceiver", "UpdateBroadcastReceiver.onReceive");

		// The extra must hold a NotificationRegistryItemDetails. If it is missing,
		// getSerializableExtra returns null and the next line throws.
		NotificationRegistryItemDetails updateData = (NotificationRegistryItemDetails) intent.getSerializableExtra("pl.fenlalia.gjd.IntentExtras.NOTIFICATION_REGISTRY");

		String summary = updateData.getShortAddress();
		// The address is set only when it is present and differs from the text already shown.
		if (summary != null && !summary.equals(activity.binding.textView3.getText().toString()))
		{
			activity.binding.textView3.setText(summary);
		}

		NotificationRegistryItemDetails notification = updateData;
		// The time text is built from the update's accuracy, timestamp and date.
		activity.setLocationText(RelativeTimeText.buildTimeText(activity, notification.getAccuracy(), notification.getTimestamp(), notification.date));

		// Growth is the only trigger: with 2 events shown and 3 received, all 3 rows are rebuilt,
		// while an equal or smaller count keeps the rows as they are.
		if (updateData.relatedEvents.length > activity.notificationDetails.relatedEvents.length)
		{
			activity.binding.linearLayout3.setVisibility(View.VISIBLE);
			// Old rows are removed first, so the new views replace them instead of being added
			// after them.
			activity.binding.linearLayout4.removeAllViews();

			NotifiedPersonArrayAdapter adapter = new NotifiedPersonArrayAdapter(activity, R.layout.activity_history_item_details_notified_person,
					Arrays.asList(updateData.relatedEvents));
			for (int j = 0; j < updateData.relatedEvents.length; j++)
			{
				// Each row is created by getView without a recycled view and added straight to the
				// layout.
				activity.binding.linearLayout4.addView(adapter.getView(j, null, activity.binding.linearLayout4));
			}
		}

		// Media is rebuilt only when the update is marked visible and holds more files than
		// before.
		if (updateData.visible && updateData.multimediaFiles.length > activity.notificationDetails.multimediaFiles.length)
		{
			activity.binding.linearLayout2.setVisibility(View.VISIBLE);

			EventMediaAttachmentAdapter mediaAdapter = new EventMediaAttachmentAdapter(activity, R.layout.activity_history_item_details_media_file,
					Arrays.asList(updateData.multimediaFiles), new HistoryItemDetailsBridge(activity));
			activity.binding.flexboxLayout.removeAllViews();
			for (int i = 0; i < updateData.multimediaFiles.length; i++)
			{
				activity.binding.flexboxLayout.addView(mediaAdapter.getView(i, null, activity.binding.flexboxLayout));
			}
		}

		// The update is stored last, so the comparisons above are made against the earlier
		// details.
		activity.notificationDetails = updateData;
	}
}
