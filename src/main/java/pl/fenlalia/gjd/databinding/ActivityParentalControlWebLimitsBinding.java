/*
 * Binds the web limits layout, a NestedScrollView root with four groups of ids: adult, early,
 * gambling and view recommendations. Each group has a text, a ConstraintLayout and a
 * SwitchMaterial, and the adult and gambling groups add a description text; there is also a
 * FrameLayout. bind requires all fifteen looked-up views to exist, checked in a fixed order,
 * before it builds the instance, and the first absent one ends bind with an exception naming its
 * id. The public fields expose the four switches, the gambling title and the FrameLayout.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.fenlalia.gjd.R;

public final class ActivityParentalControlWebLimitsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SwitchMaterial adultSwitch;

  @NonNull
  public final SwitchMaterial earlySwitch;

  @NonNull
  public final TextView gambling;

  @NonNull
  public final SwitchMaterial gamblingSwitch;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final SwitchMaterial viewRecommendationsSwitch;

  /**
   * Private, so an instance exists only after bind has found every one of its fifteen views.
   */
  private ActivityParentalControlWebLimitsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView adult, @NonNull TextView adultDesc,
      @NonNull ConstraintLayout adultLayout, @NonNull SwitchMaterial adultSwitch,
      @NonNull TextView early,
      @NonNull ConstraintLayout earlyLayout, @NonNull SwitchMaterial earlySwitch,
      @NonNull TextView gambling, @NonNull TextView gamblingDesc,
      @NonNull ConstraintLayout gamblingLayout, @NonNull SwitchMaterial gamblingSwitch,
      @NonNull FrameLayout layout, @NonNull TextView viewRecommendationText,
      @NonNull ConstraintLayout viewRecommendationsLayout,
      @NonNull SwitchMaterial viewRecommendationsSwitch, @NonNull NestedScrollView main) {
    this.rootView = rootView;
    this.adultSwitch = adultSwitch;
    this.earlySwitch = earlySwitch;
    this.gambling = gambling;
    this.gamblingSwitch = gamblingSwitch;
    this.layout = layout;
    this.viewRecommendationsSwitch = viewRecommendationsSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlWebLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlWebLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root itself is returned and bound; a non-null parent still
    // gives the root its layout params.
    View root = inflater.inflate(R.layout.activity_parental_control_web_limits, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlWebLimitsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: success returns from inside, so control only falls past it after a break,
    // with id naming the missing view.
    missingId: {
      // Each group is checked in the order title, description where present, layout, then switch,
      // and the first null decides the reported id. With the whole gambling group absent, for
      // example, the break happens at R.id.gambling.
      id = R.id.adult;
      TextView adult = ViewBindings.findChildViewById(rootView, id);
      if (adult == null) {
        break missingId;
      }

      id = R.id.adult_desc;
      TextView adultDesc = ViewBindings.findChildViewById(rootView, id);
      if (adultDesc == null) {
        break missingId;
      }

      id = R.id.adult_layout;
      ConstraintLayout adultLayout = ViewBindings.findChildViewById(rootView, id);
      if (adultLayout == null) {
        break missingId;
      }

      id = R.id.adult_switch;
      SwitchMaterial adultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adultSwitch == null) {
        break missingId;
      }

      // The early group has no description, so its checks go title, layout, switch.
      id = R.id.early;
      TextView early = ViewBindings.findChildViewById(rootView, id);
      if (early == null) {
        break missingId;
      }

      id = R.id.early_layout;
      ConstraintLayout earlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (earlyLayout == null) {
        break missingId;
      }

      id = R.id.early_switch;
      SwitchMaterial earlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (earlySwitch == null) {
        break missingId;
      }

      id = R.id.gambling;
      TextView gambling = ViewBindings.findChildViewById(rootView, id);
      if (gambling == null) {
        break missingId;
      }

      id = R.id.gambling_desc;
      TextView gamblingDesc = ViewBindings.findChildViewById(rootView, id);
      if (gamblingDesc == null) {
        break missingId;
      }

      id = R.id.gambling_layout;
      ConstraintLayout gamblingLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamblingLayout == null) {
        break missingId;
      }

      id = R.id.gambling_switch;
      SwitchMaterial gamblingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gamblingSwitch == null) {
        break missingId;
      }

      // Checked after all four gambling views, so a layout missing both this view and a gambling
      // view reports the gambling one.
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.view_recommendation_text;
      TextView viewRecommendationText = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendationText == null) {
        break missingId;
      }

      id = R.id.view_recommendations_layout;
      ConstraintLayout viewRecommendationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendationsLayout == null) {
        break missingId;
      }

      id = R.id.view_recommendations_switch;
      SwitchMaterial viewRecommendationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendationsSwitch == null) {
        break missingId;
      }

      // Cast only after all lookups, so a missing child is reported before a root of the wrong
      // type. main and the first constructor argument are the same object.
      NestedScrollView main = (NestedScrollView) rootView;

      return new ActivityParentalControlWebLimitsBinding((NestedScrollView) rootView, adult,
          adultDesc, adultLayout, adultSwitch, early, earlyLayout, earlySwitch, gambling,
          gamblingDesc, gamblingLayout, gamblingSwitch, layout, viewRecommendationText,
          viewRecommendationsLayout, viewRecommendationsSwitch, main);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
