/*
 * Binds the activity_parental_control_application_limits layout, whose root is a NestedScrollView.
 * It exposes an icon, a title, two SwitchMaterial toggles, two LinearLayouts and a FrameLayout as
 * final fields. Either inflate overload builds the views and calls bind. bind checks all seven
 * children in a fixed order before it calls the constructor, so a missing view is reported by the
 * first absent ID in that order. Unlike some sibling bindings, every view that bind finds is
 * stored in a field.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.fenlalia.gjd.R;

/**
 * A view binding class for the layout file R.layout.activity_parental_control_application_limits.
 */
public final class ActivityParentalControlApplicationLimitsBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView from androidx.core, not the platform ScrollView, so bind's cast
   * requires exactly that type or a subclass.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * firstSwitch and secondSwitch are distinct views, looked up under the IDs firstSwitch and
   * secondSwitch.
   */
  @NonNull
  public final SwitchMaterial firstSwitch;

  @NonNull
  public final SwitchMaterial secondSwitch;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Argument order matches the lookup order in bind, and each argument is stored in the field of
   * the same name.
   */
  private ActivityParentalControlApplicationLimitsBinding(@NonNull NestedScrollView root,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull SwitchMaterial firstSwitch,
      @NonNull SwitchMaterial secondSwitch, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull FrameLayout frameLayout) {
    this.root = root;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityParentalControlApplicationLimitsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller then owns placement of the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlApplicationLimitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated from it; when attachToParent
    // is true, the explicit addView below performs the attachment and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_parental_control_application_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlApplicationLimitsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The icon and the title use the limits-prefixed IDs limitsIconImage and limitsTitleText, so
      // they do not collide with the plain iconImage and titleText IDs used in other layouts.
      id = R.id.limitsIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.limitsTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstSwitch;
      SwitchMaterial firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.secondSwitch;
      SwitchMaterial secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // This is the last required child; if it is present, the only remaining way for bind to fail
      // is the NestedScrollView cast.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityParentalControlApplicationLimitsBinding((NestedScrollView) rootView,
          iconImage, titleText, firstSwitch, secondSwitch, firstLayout, secondLayout, frameLayout);
    }
    // For example, if secondLayout is absent, the check stops at the sixth lookup, and the message
    // names secondLayout, not frameLayout, because later IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
