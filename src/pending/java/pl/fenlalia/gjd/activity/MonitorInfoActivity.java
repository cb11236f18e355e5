package pl.fenlalia.gjd.activity;

import activity.LocalizableActivity;

import app.core.SnackbarUtils;

import android.os.Bundle;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.gjd.databinding.ActivityMonitorInfoBinding;
import pl.fenlalia.gjd.utils.ImageLoader;

import com.google.android.material.snackbar.a_2;

/**
 * Shows the tracker's image and an action button. Both services are injected lazily.
 */
public class MonitorInfoActivity extends LocalizableActivity {
    public final Lazy<ImageLoader> utils;
    public final Lazy<SnackbarUtils> shareService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityMonitorInfoBinding binding = ActivityMonitorInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // Assigned before the click listener and image load, which both rely on the tracker. The
        // cast requires a GpsTracker.
        tracker = (GpsTracker) trackedElement;

        binding.actionButton.setOnClickListener(new a_2(7, this, binding));

        utils.getValue().loadDeviceTrackerImage(binding.imageView, tracker);
    }

    public GpsTracker tracker;

    /**
     * KoinJavaComponent.inject only wraps the lookup; nothing resolves until getValue is called.
     */
    public MonitorInfoActivity() {
        final Class<ImageLoader> utilsClass = ImageLoader.class;
        utils = KoinJavaComponent.inject(utilsClass);
        shareService = KoinJavaComponent.inject(SnackbarUtils.class);
    }
}
