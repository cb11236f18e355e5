/*
 * View binding for the pressure main screen, rooted in a NestedScrollView. bind finds eight
 * required children by id in a fixed order, and the private constructor keeps seven of them as
 * fields, leaving out the history button. Several fields have names that differ from their ids, so
 * a change to a layout id must be matched in bind, not in the field name. The first missing view
 * ends binding with a NullPointerException naming its resource.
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
import pl.fenlalia.gjd.healthCard.pressure.widget.PressureChartWidget;
import pl.fenlalia.gjd.view.CardViewInfoPanelWidget;
import pl.fenlalia.gjd.widget.OptionHealthCardButton;

public final class FragmentPressureMainBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Found under R.id.arrowImage.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final OptionHealthCardButton measurementBTButton;

  /**
   * Found under R.id.chart.
   */
  @NonNull
  public final PressureChartWidget pressureChart;

  @NonNull
  public final OptionHealthCardButton remindersButton;

  /**
   * Found under R.id.cardViewInfoPanelWidget.
   */
  @NonNull
  public final CardViewInfoPanelWidget subTitleWidget;

  @NonNull
  public final OptionHealthCardButton targetPressureRangeButton;

  /**
   * Found under R.id.fragment_pressure_main_titleText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Receives historyButton, which bind requires but no field keeps.
   */
  private FragmentPressureMainBinding(@NonNull NestedScrollView rootView,
      @NonNull OptionHealthCardButton historyButton, @NonNull ImageView image,
      @NonNull OptionHealthCardButton measurementBTButton, @NonNull PressureChartWidget pressureChart,
      @NonNull OptionHealthCardButton remindersButton, @NonNull CardViewInfoPanelWidget subTitleWidget,
      @NonNull OptionHealthCardButton targetPressureRangeButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.measurementBTButton = measurementBTButton;
    this.pressureChart = pressureChart;
    this.remindersButton = remindersButton;
    this.subTitleWidget = subTitleWidget;
    this.targetPressureRangeButton = targetPressureRangeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPressureMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPressureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; it is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pressure_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPressureMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup and jumps to the throw below.
    missingId: {
      id = R.id.historyButton;
      // The history button is checked first, so a layout without it fails before any other lookup.
      OptionHealthCardButton historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.measurementBTButton;
      OptionHealthCardButton measurementBTButton = ViewBindings.findChildViewById(rootView, id);
      if (measurementBTButton == null) {
        break missingId;
      }

      id = R.id.chart;
      PressureChartWidget pressureChart = ViewBindings.findChildViewById(rootView, id);
      if (pressureChart == null) {
        break missingId;
      }

      id = R.id.remindersButton;
      OptionHealthCardButton remindersButton = ViewBindings.findChildViewById(rootView, id);
      if (remindersButton == null) {
        break missingId;
      }

      id = R.id.cardViewInfoPanelWidget;
      CardViewInfoPanelWidget subTitleWidget = ViewBindings.findChildViewById(rootView, id);
      if (subTitleWidget == null) {
        break missingId;
      }

      id = R.id.targetPressureRangeButton;
      OptionHealthCardButton targetPressureRangeButton = ViewBindings.findChildViewById(rootView, id);
      if (targetPressureRangeButton == null) {
        break missingId;
      }

      id = R.id.fragment_pressure_main_titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentPressureMainBinding((NestedScrollView) rootView, historyButton, image,
          measurementBTButton, pressureChart, remindersButton, subTitleWidget,
          targetPressureRangeButton, titleText);
    }
    // Example: without the title text, id is R.id.fragment_pressure_main_titleText, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
