/*
 * Binds the views of the set_zone_radius_fragment layout to typed fields. Both inflate methods
 * inflate the layout and pass its root to bind. bind looks up ten child views by ID, in order, and
 * throws at the first one missing. The binding keeps the root scroll view plus the views that have
 * public fields, and getRoot returns that root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.StepProgressView;

public final class SetZoneRadiusFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MapView mapView;

  /**
   * Typed as plain View, so any view class under the selectAddressView ID satisfies the lookup,
   * and callers get only View methods without a cast.
   */
  @NonNull
  public final View selectAddressView;

  @NonNull
  public final TextView titleTv;

  /**
   * Taken from the view with ID spanCityButton, the same ID that the location screen's binding
   * uses for its own spanCityButton field.
   */
  @NonNull
  public final Button tvChangeButton;

  @NonNull
  public final TextView tvCircleRadius;

  @NonNull
  public final StepProgressView viewProgress;

  @NonNull
  public final ImageView zoomInBtn;

  /**
   * Parameters without a matching field are not stored; bind has already required those views to
   * exist.
   */
  private SetZoneRadiusFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MapView mapView, @NonNull FrameLayout searchAddressEditTextLayout,
      @NonNull View selectAddressView, @NonNull TextView titleTv, @NonNull Button tvChangeButton,
      @NonNull TextView tvCircleRadius, @NonNull TextView tvRadius,
      @NonNull StepProgressView viewProgress, @NonNull ImageView zoomInBtn,
      @NonNull ConstraintLayout zoomRl) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.selectAddressView = selectAddressView;
    this.titleTv = titleTv;
    this.tvChangeButton = tvChangeButton;
    this.tvCircleRadius = tvCircleRadius;
    this.viewProgress = viewProgress;
    this.zoomInBtn = zoomInBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SetZoneRadiusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then attaches by hand when
   * asked, which requires a non-null parent.
   */
  @NonNull
  public static SetZoneRadiusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_zone_radius_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all ten IDs resolve; otherwise the first missing one ends in a
   * NullPointerException naming it.
   */
  @NonNull
  public static SetZoneRadiusFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the one that is missing.
    int id;
    // A break anywhere in this block skips the return and lands on the throw below, with id still
    // set to the ID that failed.
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.searchAddressEditTextLayout;
      FrameLayout searchAddressEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressEditTextLayout == null) {
        break missingId;
      }

      id = R.id.selectAddressView;
      View selectAddressView = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The button found under spanCityButton becomes the tvChangeButton argument.
      id = R.id.spanCityButton;
      Button tvChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeButton == null) {
        break missingId;
      }

      id = R.id.tvCircleRadius;
      TextView tvCircleRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleRadius == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      StepProgressView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.zoomInBtn;
      ImageView zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      // This ID carries the layout-name prefix, so it is distinct from the plain zoomRl ID that
      // the location screen's binding requires.
      id = R.id.set_zone_radius_fragment_zoomRl;
      ConstraintLayout zoomRl = ViewBindings.findChildViewById(rootView, id);
      if (zoomRl == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a NestedScrollView throws a
      // ClassCastException here.
      return new SetZoneRadiusFragmentBinding((NestedScrollView) rootView, mapView,
          searchAddressEditTextLayout, selectAddressView, titleTv, tvChangeButton, tvCircleRadius,
          tvRadius, viewProgress, zoomInBtn, zoomRl);
    }
    // id holds the failed lookup, so the message names exactly the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
