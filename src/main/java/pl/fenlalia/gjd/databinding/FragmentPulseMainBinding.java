/*
 * Binds the pulse main screen layout to typed view references. The inflate methods build the tree
 * from fragment_pulse_main and pass its root to bind. bind looks up each required child by id,
 * casts it to its widget type and hands all of them to the private constructor. A binding exists
 * only if every lookup succeeds, so every public field is non-null once one is returned. A missing
 * child ends binding with an exception that names its id.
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
import pl.fenlalia.gjd.healthCard.pulse.widget.PulseChartWidget;
import pl.fenlalia.gjd.view.CardViewInfoPanelWidget;
import pl.fenlalia.gjd.widget.OptionHealthCardButton;

/**
 * Holds the pulse main screen's views, fixed at construction; getRoot returns the scroll view at
 * the top of the layout.
 */
public final class FragmentPulseMainBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OptionHealthCardButton secondButton;

  @NonNull
  public final PulseChartWidget pulseChart;

  @NonNull
  public final OptionHealthCardButton thirdButton;

  @NonNull
  public final CardViewInfoPanelWidget infoPanel;

  @NonNull
  public final OptionHealthCardButton fourthButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so an instance can only come from bind (directly or through inflate), which has
   * already checked every argument.
   */
  private FragmentPulseMainBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull OptionHealthCardButton firstButton, @NonNull ImageView image,
      @NonNull OptionHealthCardButton secondButton, @NonNull PulseChartWidget pulseChart,
      @NonNull OptionHealthCardButton thirdButton, @NonNull CardViewInfoPanelWidget infoPanel,
      @NonNull OptionHealthCardButton fourthButton, @NonNull TextView titleText) {
    this.rootScrollView = rootScrollView;
    this.image = image;
    this.secondButton = secondButton;
    this.pulseChart = pulseChart;
    this.thirdButton = thirdButton;
    this.infoPanel = infoPanel;
    this.fourthButton = fourthButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the same view bind received, so callers use it as the fragment's content view.
    return rootScrollView;
  }

  @NonNull
  public static FragmentPulseMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent rather
    // than the layout root. When a parent is given, the inflater still uses it to build the root's
    // layout params. Attaching is done separately below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_pulse_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulseMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that was not found. The block can't fall through normally because its last
    // statement returns.
    missingId: {
      id = R.id.first_button;
      OptionHealthCardButton firstButton =
          (OptionHealthCardButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // If header_image is absent, the break happens right after this assignment, so id equals
      // R.id.header_image and that is the name the exception reports.
      id = R.id.header_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.second_button;
      OptionHealthCardButton secondButton =
          (OptionHealthCardButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The cast to PulseChartWidget throws ClassCastException if the layout puts a different view
      // type under the id chart.
      id = R.id.chart;
      PulseChartWidget pulseChart = (PulseChartWidget) ViewBindings.findChildViewById(rootView, id);
      if (pulseChart == null) {
        break missingId;
      }

      id = R.id.third_button;
      OptionHealthCardButton thirdButton =
          (OptionHealthCardButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.info_panel;
      CardViewInfoPanelWidget infoPanel =
          (CardViewInfoPanelWidget) ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      OptionHealthCardButton fourthButton =
          (OptionHealthCardButton) ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView; any other root type
      // fails here with ClassCastException.
      return new FragmentPulseMainBinding((NestedScrollView) rootView, firstButton, image,
          secondButton, pulseChart, thirdButton, infoPanel, fourthButton, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // line is reached only after a break, so id is always one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
