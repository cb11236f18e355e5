/*
 * View binding for a layout whose only view is a MeasurementLineChart, exposed both as rootView
 * and as secondaryChart.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart;

public final class FragmentPulseChartBinding implements ViewBinding {
  @NonNull
  public final MeasurementLineChart rootView;

  /**
   * The same object as rootView; no child lookup takes place.
   */
  @NonNull
  public final MeasurementLineChart secondaryChart;

  private FragmentPulseChartBinding(@NonNull MeasurementLineChart rootView,
      @NonNull MeasurementLineChart secondaryChart) {
    this.rootView = rootView;
    this.secondaryChart = secondaryChart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPulseChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the chart; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pulse_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulseChartBinding bind(@NonNull View rootView) {
    // A null view is rejected by name before the cast; a non-null view that is not a
    // MeasurementLineChart fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is the chart itself.
    return new FragmentPulseChartBinding((MeasurementLineChart) rootView,
        (MeasurementLineChart) rootView);
  }
}
