/*
 * Shows a GPS tracker's picture and a button that asks the server for the tracker's monitor
 * information. onCreate casts the screen's localizable element to GpsTracker, so this screen must
 * only be opened for trackers. Each button press sends a request for that tracker, and its
 * callback receives the view binding so it can fill in the result.
 */
package pl.fenlalia.gjd.activity;

import activity.LocalizableActivity;

import app.core.SnackbarUtils;

import android.os.Bundle;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.gjd.databinding.ActivityMonitorInfoBinding;
import pl.fenlalia.gjd.utils.ImageLoader;

import app.listeners.MonitorInfoResponseCallback;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerMonitorRequest;

public class MonitorInfoActivity extends LocalizableActivity {
    public final Lazy<ImageLoader> utils;
    public final Lazy<SnackbarUtils> shareService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityMonitorInfoBinding binding = ActivityMonitorInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // Throws ClassCastException if the localizable element is not a GpsTracker; the field must
        // be set before the click lambda or the image loader use it.
        tracker = (GpsTracker) localizable;

        // The request and callback are built inside the lambda, so every tap sends a fresh request
        // with the tracker id read at that moment.
        binding.actionButton.setOnClickListener(view -> sendRequest(new TrackerMonitorRequest(tracker.getId()), new MonitorInfoResponseCallback(this, binding), true));

        utils.getValue().loadDeviceTrackerImage(binding.imageView, tracker);
    }

    public GpsTracker tracker;

    /**
     * KoinJavaComponent.inject returns Lazy holders, so nothing is resolved here; the image loader
     * is first looked up by getValue() in onCreate.
     */
    public MonitorInfoActivity() {
        final Class<ImageLoader> utilsClass = ImageLoader.class;
        utils = KoinJavaComponent.inject(utilsClass);
        shareService = KoinJavaComponent.inject(SnackbarUtils.class);
    }
}
