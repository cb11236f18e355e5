/*
 * Binds the saturation chart layout, whose root view is itself the line chart. bind casts the
 * root, and both fields point at that one object.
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

/**
 * rootView and lineChart are the same MeasurementLineChart instance; getRoot returns it.
 */
public final class FragmentSaturationChartBinding implements ViewBinding {
  @NonNull
  public final MeasurementLineChart rootView;

  @NonNull
  public final MeasurementLineChart lineChart;

  private FragmentSaturationChartBinding(@NonNull MeasurementLineChart rootView,
      @NonNull MeasurementLineChart lineChart) {
    this.rootView = rootView;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaturationChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaturationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the chart root rather than the parent; attaching, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_saturation_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaturationChartBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed silently and leave the binding holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a MeasurementLineChart.
    MeasurementLineChart lineChart = (MeasurementLineChart) rootView;

    return new FragmentSaturationChartBinding(lineChart, lineChart);
  }
}
