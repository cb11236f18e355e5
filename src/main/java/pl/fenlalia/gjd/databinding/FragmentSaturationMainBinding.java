/*
 * Binds the saturation main screen layout to typed view references; the structure matches the
 * pulse main screen, with a saturation chart in place of the pulse chart. The inflate methods
 * build the tree from fragment_saturation_main and pass its root to bind. bind finds the eight
 * required children in order, casts each one and constructs the binding only if all exist.
 * Otherwise it throws an exception naming the first missing id.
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
import pl.fenlalia.gjd.healthCard.bloodSaturation.widget.SaturationChartWidget;
import pl.fenlalia.gjd.view.CardViewInfoPanelWidget;
import pl.fenlalia.gjd.widget.OptionHealthCardButton;

/**
 * The saturationChart field is the widget found under the id chart; the other fields come from ids
 * with matching names.
 */
public final class FragmentSaturationMainBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OptionHealthCardButton secondButton;

  @NonNull
  public final SaturationChartWidget saturationChart;

  @NonNull
  public final OptionHealthCardButton thirdButton;

  @NonNull
  public final CardViewInfoPanelWidget infoPanel;

  @NonNull
  public final OptionHealthCardButton fourthButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private; its arguments are exactly the views bind found, in lookup order.
   */
  private FragmentSaturationMainBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull OptionHealthCardButton firstButton, @NonNull ImageView image,
      @NonNull OptionHealthCardButton secondButton, @NonNull SaturationChartWidget saturationChart,
      @NonNull OptionHealthCardButton thirdButton, @NonNull CardViewInfoPanelWidget infoPanel,
      @NonNull OptionHealthCardButton fourthButton, @NonNull TextView titleText) {
    this.rootScrollView = rootScrollView;
    this.image = image;
    this.secondButton = secondButton;
    this.saturationChart = saturationChart;
    this.thirdButton = thirdButton;
    this.infoPanel = infoPanel;
    this.fourthButton = fourthButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the NestedScrollView passed to bind, which callers use as the fragment's content
    // view.
    return rootScrollView;
  }

  @NonNull
  public static FragmentSaturationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the tree stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaturationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; a non-null parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_saturation_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaturationMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before every lookup, so when a break leaves this block it holds the id that
    // failed. If first_button is missing, no other view is looked up at all.
    missingId: {
      id = R.id.first_button;
      OptionHealthCardButton firstButton =
          (OptionHealthCardButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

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

      // The cast to SaturationChartWidget throws ClassCastException if another view type carries
      // the id chart in this layout.
      id = R.id.chart;
      SaturationChartWidget saturationChart =
          (SaturationChartWidget) ViewBindings.findChildViewById(rootView, id);
      if (saturationChart == null) {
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

      // The title text is checked last, so a layout missing both it and an earlier view reports
      // only the earlier one.
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new FragmentSaturationMainBinding((NestedScrollView) rootView, firstButton, image,
          secondButton, saturationChart, thirdButton, infoPanel, fourthButton, titleText);
    }
    // The message uses the full resource name of id, which at this point is the first id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
