/*
 * Shows a tracker's step count against its step goal as a wave progress view. When the count or
 * the goal is missing, a "no data" title is shown instead. The localizable element is cast to
 * GpsTracker, so the screen must be opened for a tracker. Progress is the count as a percentage of
 * the goal.
 */
package pl.fenlalia.gjd.activity;

import activity.LocalizableActivity;

import android.os.Bundle;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.databinding.ActivityPedometerBinding;

public class PedometerActivity extends LocalizableActivity {
    public ActivityPedometerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPedometerBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);

        final Localizable element = localizable;

        if (element != null) {
            final double progressDivider = 100.0;
            final long animationDuration = 3000L;

            final GpsTracker tracker = (GpsTracker) element;

            binding.waveLoadingView.setAnimDuration(animationDuration);

            if (tracker.getStepCounter() != null && tracker.getStepGoal() != null) {
                final Integer stepGoal = tracker.getStepGoal();

                // Dividing by stepGoal * 1.0f forces float division: 4500 steps against a 10000
                // goal gives 0.45 * 100 = 45. The result is not capped, so 12000 steps give 120. A
                // goal of 0 gives Infinity, which the int cast turns into Integer.MAX_VALUE.
                final int progress = (int) ((tracker.getStepCounter() / (stepGoal * 1.0f)) * progressDivider);

                binding.waveLoadingView.setTopTitle(getString(R.string.pedometer_goal, stepGoal));
                binding.waveLoadingView.setCenterTitle(String.valueOf(tracker.getStepCounter()));

                // At zero progress the amplitude is set to 0, so the view shows no wave at all.
                if (progress == 0) {
                    binding.waveLoadingView.setAmplitudeRatio(0);
                }

                binding.waveLoadingView.setProgressValue(progress);
            } else {
                binding.waveLoadingView.setTopTitle(null);
                binding.waveLoadingView.setCenterTitle(getString(R.string.pedometer_no_data));
            }
        }
    }
}
