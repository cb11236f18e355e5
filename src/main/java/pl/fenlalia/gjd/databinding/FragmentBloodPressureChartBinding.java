package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.utils.chartHelper.MeasurementLineChart;

/**
 * View binding for the blood-pressure chart: the systolic chart above the diastolic one.
 */
public final class FragmentBloodPressureChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MeasurementLineChart diaChart;

  @NonNull
  public final MeasurementLineChart sysChart;

  private FragmentBloodPressureChartBinding(@NonNull LinearLayout rootView,
      @NonNull MeasurementLineChart diaChart, @NonNull MeasurementLineChart sysChart) {
    this.rootView = rootView;
    this.diaChart = diaChart;
    this.sysChart = sysChart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodPressureChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodPressureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blood_pressure_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diaChart;
      MeasurementLineChart diaChart = ViewBindings.findChildViewById(rootView, id);
      if (diaChart == null) {
        break missingId;
      }

      id = R.id.sysChart;
      MeasurementLineChart sysChart = ViewBindings.findChildViewById(rootView, id);
      if (sysChart == null) {
        break missingId;
      }

      return new FragmentBloodPressureChartBinding((LinearLayout) rootView, diaChart, sysChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
