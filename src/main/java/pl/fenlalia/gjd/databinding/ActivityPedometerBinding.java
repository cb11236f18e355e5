package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.itangqi.waveloadingview.WaveLoadingView;
import pl.fenlalia.gjd.R;

/**
 * Binding for activity_pedometer: the steps gauge on its own.
 */
public final class ActivityPedometerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  private ActivityPedometerBinding(@NonNull FrameLayout rootLayout,
      @NonNull WaveLoadingView waveLoadingView) {
    this.rootLayout = rootLayout;
    this.waveLoadingView = waveLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedometerBinding bind(@NonNull View rootView) {
    int id = R.id.wave_loading_view;
    WaveLoadingView waveLoadingView = ViewBindings.findChildViewById(rootView, id);
    if (waveLoadingView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityPedometerBinding((FrameLayout) rootView, waveLoadingView);
  }
}
