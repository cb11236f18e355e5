/*
 * Wraps the inflated temperature chart layout, whose root view is itself the MeasurementLineChart,
 * so rootView and chart refer to the same object. Both inflate methods inflate the layout detached
 * and end in bind, and bind can also be given an already-inflated view directly.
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

public final class FragmentTemperatureChartBinding implements ViewBinding {
  @NonNull
  public final MeasurementLineChart rootView;

  @NonNull
  public final MeasurementLineChart chart;

  private FragmentTemperatureChartBinding(@NonNull MeasurementLineChart rootView,
      @NonNull MeasurementLineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_temperature_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up, so the root is cast once and used for both fields; a
    // root of any other type throws ClassCastException here.
    MeasurementLineChart chart = (MeasurementLineChart) rootView;

    return new FragmentTemperatureChartBinding((MeasurementLineChart) rootView, chart);
  }
}
