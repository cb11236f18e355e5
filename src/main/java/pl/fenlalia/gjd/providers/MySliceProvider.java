/*
 * Builds an Android slice that lists the application's tracked items, one row per item, with each
 * row opening the splash activity. onMapIntentToUri turns an incoming intent into a content URI
 * under the package authority, and onBindSlice reads GJDApplication.instance.getSchedules() to
 * build the rows. When the context, the application instance or the schedule list is missing, no
 * slice is produced.
 */
package pl.fenlalia.gjd.providers;

import app.util3.PendingIntentFlagsKt;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;
import androidx.slice.SliceProvider;
import androidx.slice.builders.ListBuilder;
import androidx.slice.builders.SliceAction;

import java.util.List;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.SplashActivity;
import pl.fenlalia.tracker.beans.Localizable;

public class MySliceProvider extends SliceProvider {
    @Override
    public boolean onCreateSliceProvider() {
        // Returning true reports a successful load; the provider needs no setup.
        return true;
    }

    @Override
    public Uri onMapIntentToUri(Intent intent) {
        Uri.Builder uriBuilder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT);
        if (intent == null) {
            // A null intent yields a content URI that has only the scheme.
            return uriBuilder.build();
        }
        Uri data = intent.getData();
        if (data != null && data.getPath() != null) {
            // Every '/' is removed, so the path becomes one segment, e.g. "/a/b" becomes "ab".
            String path = data.getPath().replace("/", "");
            uriBuilder.path(path);
        }
        Context context = getContext();
        if (context != null) {
            // The authority is set only when a context is available.
            uriBuilder.authority(context.getPackageName());
        }
        return uriBuilder.build();
    }

    @Override
    public Slice onBindSlice(Uri sliceUri) {
        Context context = getContext();

        Intent intent = new Intent(getContext(), SplashActivity.class);
        // The pending intent and the action built from it are shared by all rows, with request
        // code 0.
        PendingIntent pendingIntent = android.app.PendingIntent.getActivity(getContext(), 0, intent,
                PendingIntentFlagsKt.getPendingIntentFlagsForApi23());
        SliceAction sliceAction = SliceAction.create(pendingIntent,
                IconCompat.createWithResource(getContext(), R.drawable.ic_android), ListBuilder.ICON_IMAGE,
                "Open App");

        // If any of these is missing the method returns null instead of a slice.
        if (context != null && GJDApplication.instance != null && GJDApplication.instance.getSchedules() != null) {
            // INFINITY sets no expiry on the slice content.
            ListBuilder listBuilder = new ListBuilder(context, sliceUri, ListBuilder.INFINITY);

            for (Localizable localizable : (List<Localizable>) GJDApplication.instance.getSchedules()) {
                ListBuilder.RowBuilder rowBuilder = new ListBuilder.RowBuilder();
                rowBuilder.setTitle(localizable.getName());
                // Items with a location description show it as the subtitle plus the location
                // timestamp at the row end; the others show the new-tracker subtitle.
                if (!TextUtils.isEmpty(localizable.getLocationDescription())) {
                    rowBuilder.setSubtitle(localizable.getLocationDescription());
                    rowBuilder.addEndItem(localizable.getLocationTimestamp());
                } else {
                    rowBuilder.setSubtitle(context.getText(R.string.widget_new_tracker_subtitle));
                }
                rowBuilder.setPrimaryAction(sliceAction);
                listBuilder.addRow(rowBuilder);
            }

            return listBuilder.build();
        }

        return null;
    }

}
