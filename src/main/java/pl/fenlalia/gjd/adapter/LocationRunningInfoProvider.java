/*
 * List adapter showing one row per tracker ID, with that tracker's name and image. Each row
 * resolves its ID through GJDApplication.instance when drawn, so the rows reflect the trackers at
 * draw time, and the image comes from an ImageLoader injected through Koin. Items and IDs are not
 * exposed: getItem returns null and getItemId returns 0.
 */
package pl.fenlalia.gjd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.gjd.databinding.DeviceOffItemBinding;
import pl.fenlalia.gjd.utils.ImageLoader;

public final class LocationRunningInfoProvider extends BaseAdapter {
    /**
     * The Koin lookup is deferred until the first getValue call in getView.
     */
    public final Lazy<ImageLoader> deviceUtilsLazy = KoinJavaComponent.inject(ImageLoader.class);

    public final Context context;
    public final ArrayList<Long> trackerIds;

    public LocationRunningInfoProvider(Context context, ArrayList<Long> trackerIds) {
        this.context = context;
        // The list is kept as passed, so the row count follows later changes to it.
        this.trackerIds = trackerIds;
    }

    @Override
    public int getCount() {
        return trackerIds.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Name and image are filled for every row, whether the view is newly inflated or a
        // passed convertView is reused.
        final DeviceOffItemBinding binding;
        if (convertView == null) {
            binding = DeviceOffItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.rootView;
            // Storing the binding as the tag lets a recycled view return it below without
            // inflating again.
            convertView.setTag(binding);
        } else {
            binding = (DeviceOffItemBinding) convertView.getTag();
        }
        // The tracker is looked up on every draw, not cached with the row.
        GpsTracker tracker = GJDApplication.instance.getGpsTracker(trackerIds.get(position));
        binding.text.setText(tracker.getName());
        deviceUtilsLazy.getValue().loadDeviceTrackerImage(binding.image, tracker);

        return convertView;
    }
}
