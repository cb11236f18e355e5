/*
 * Collects the views of the main temperature screen: an icon, a title, a chart widget, an info
 * panel and several option buttons. inflate creates the layout without attaching it, optionally
 * adds it to a parent, then delegates to bind. bind checks eight ids in sequence and throws naming
 * the first one missing. When all eight are present it casts the root to NestedScrollView and
 * stores all of them except optionHistoryButton as public fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.temperature.widget.TemperatureChartWidget;
import pl.fenlalia.gjd.view.CardViewInfoPanelWidget;
import pl.fenlalia.gjd.widget.OptionHealthCardButton;

public final class FragmentTemperatureMainBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final OptionHealthCardButton optionMeasurementButton;

  @NonNull
  public final TemperatureChartWidget temperatureChart;

  @NonNull
  public final OptionHealthCardButton periodicalMeasurementButton;

  @NonNull
  public final CardViewInfoPanelWidget infoPanel;

  @NonNull
  public final OptionHealthCardButton optionButton;

  @NonNull
  public final TextView title;

  /**
   * optionHistoryButton arrives as a parameter but is not assigned to any field, so code needing
   * it must find it under getRoot. It is still mandatory for bind to succeed.
   */
  private FragmentTemperatureMainBinding(@NonNull NestedScrollView rootView,
      @NonNull OptionHealthCardButton optionHistoryButton, @NonNull ImageView icon,
      @NonNull OptionHealthCardButton optionMeasurementButton,
      @NonNull TemperatureChartWidget temperatureChart,
      @NonNull OptionHealthCardButton periodicalMeasurementButton,
      @NonNull CardViewInfoPanelWidget infoPanel, @NonNull OptionHealthCardButton optionButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.optionMeasurementButton = optionMeasurementButton;
    this.temperatureChart = temperatureChart;
    this.periodicalMeasurementButton = periodicalMeasurementButton;
    this.infoPanel = infoPanel;
    this.optionButton = optionButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching on its own; parent, when given, is used only for the
    // root's layout parameters. Calling with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_temperature_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check skips the constructor call and falls through to the error lines
    // below. For example, a layout lacking R.id.infoPanel gets past the first five checks and
    // breaks with id still set to that value.
    missingId: {
      id = R.id.optionHistoryButton;
      OptionHealthCardButton optionHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (optionHistoryButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.optionMeasurementButton;
      OptionHealthCardButton optionMeasurementButton = ViewBindings.findChildViewById(rootView, id);
      if (optionMeasurementButton == null) {
        break missingId;
      }

      id = R.id.temperatureChart;
      TemperatureChartWidget temperatureChart = ViewBindings.findChildViewById(rootView, id);
      if (temperatureChart == null) {
        break missingId;
      }

      id = R.id.periodicalMeasurementButton;
      OptionHealthCardButton periodicalMeasurementButton = ViewBindings.findChildViewById(rootView, id);
      if (periodicalMeasurementButton == null) {
        break missingId;
      }

      id = R.id.infoPanel;
      CardViewInfoPanelWidget infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.optionButton;
      OptionHealthCardButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null. A root that is not a NestedScrollView
      // would throw ClassCastException here rather than the named error.
      return new FragmentTemperatureMainBinding((NestedScrollView) rootView,
          optionHistoryButton, icon, optionMeasurementButton, temperatureChart,
          periodicalMeasurementButton, infoPanel, optionButton, title);
    }
    // id is the one stored just before the failing lookup, so the message names exactly the absent
    // view rather than a generic failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
