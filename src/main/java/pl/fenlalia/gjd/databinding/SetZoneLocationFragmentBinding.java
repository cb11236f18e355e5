/*
 * Binds the views of the set_zone_location_fragment layout to typed fields so callers can reach
 * them without their own ID lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated tree to bind, and both paths end in bind. bind
 * looks up nineteen child views by ID and throws as soon as one is absent, so a returned binding
 * never has a null field. The instance holds view references only, set once in the private
 * constructor, and getRoot hands back the scroll view that heads the layout.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.StepProgressView;

/**
 * All fields are final and assigned only in the private constructor, so an instance keeps pointing
 * at the exact views it was built from; inflating again yields a separate instance over a separate
 * view tree.
 */
public final class SetZoneLocationFragmentBinding implements ViewBinding {
  /**
   * bind casts the given root to NestedScrollView, so binding a tree whose top view has another
   * type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView commonDescriptionTv;

  @NonNull
  public final LinearLayout commonDescriptionView;

  @NonNull
  public final TextView detailsTv;

  /**
   * The binding only stores this MapView reference; it forwards no lifecycle calls to it, so
   * whoever owns the binding has to drive the map's lifecycle.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextInputEditText searchAddressEditText;

  @NonNull
  public final FrameLayout searchAddressFrameLayout;

  /**
   * Filled from the view whose ID is deviceStatus, not from an ID matching this field's name;
   * changing that ID in the layout changes what this field receives.
   */
  @NonNull
  public final AutoCompleteTextView searchAddressView;

  @NonNull
  public final Button spanCityButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final StepProgressView viewProgress;

  @NonNull
  public final Spinner zoomLevelsSpinner;

  /**
   * Receives every view bind found, but only the parameters that have a matching field are stored;
   * the rest have already served their purpose by being required to exist in bind.
   */
  private SetZoneLocationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout addressEditTextLayout, @NonNull Button btnConfirm,
      @NonNull ImageView btnMyLocation, @NonNull ImageView btnSearchAddress,
      @NonNull TextView commonDescriptionTv, @NonNull LinearLayout commonDescriptionView,
      @NonNull TextView detailsTv, @NonNull MapView mapView,
      @NonNull TextInputEditText searchAddressEditText,
      @NonNull FrameLayout searchAddressEditTextLayout,
      @NonNull FrameLayout searchAddressFrameLayout,
      @NonNull AutoCompleteTextView searchAddressView, @NonNull LinearLayout selectAddressView,
      @NonNull Button spanCityButton, @NonNull TextView titleTv, @NonNull TextView tvSubtitle,
      @NonNull StepProgressView viewProgress, @NonNull Spinner zoomLevelsSpinner,
      @NonNull ConstraintLayout zoomRl) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.commonDescriptionTv = commonDescriptionTv;
    this.commonDescriptionView = commonDescriptionView;
    this.detailsTv = detailsTv;
    this.mapView = mapView;
    this.searchAddressEditText = searchAddressEditText;
    this.searchAddressFrameLayout = searchAddressFrameLayout;
    this.searchAddressView = searchAddressView;
    this.spanCityButton = spanCityButton;
    this.titleTv = titleTv;
    this.viewProgress = viewProgress;
    this.zoomLevelsSpinner = zoomLevelsSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static SetZoneLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding over a freshly inflated tree; when attachToParent is true the root also ends
   * up as the last child of parent.
   */
  @NonNull
  public static SetZoneLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because with true LayoutInflater returns the parent rather than
    // the inflated root, and bind would then search and cast the wrong view; the parent is still
    // supplied so the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.set_zone_location_fragment, parent, false);
    // Attaching by hand needs a non-null parent; calling with attachToParent true and a null
    // parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one at a time in a fixed order and stops at the first ID whose
   * lookup returns null. For example, if btnMyLocation is absent, id still holds
   * R.id.btnMyLocation when the break runs, so the exception message ends with that ID's resource
   * name in its package:type/entry form. A view found under the right ID but with the wrong class
   * fails with a ClassCastException at the assignment instead.
   */
  @NonNull
  public static SetZoneLocationFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the one that is missing.
    int id;
    // The labeled block stands in for a series of early returns: each failed lookup breaks out to
    // the throw below, and only the path where every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.addressEditTextLayout;
      TextInputLayout addressEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressEditTextLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnSearchAddress;
      ImageView btnSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAddress == null) {
        break missingId;
      }

      id = R.id.commonDescriptionTv;
      TextView commonDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDescriptionTv == null) {
        break missingId;
      }

      id = R.id.commonDescriptionView;
      LinearLayout commonDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (commonDescriptionView == null) {
        break missingId;
      }

      id = R.id.detailsTv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.searchAddressEditText;
      TextInputEditText searchAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressEditText == null) {
        break missingId;
      }

      id = R.id.searchAddressEditTextLayout;
      FrameLayout searchAddressEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressEditTextLayout == null) {
        break missingId;
      }

      id = R.id.searchAddressFrameLayout;
      FrameLayout searchAddressFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressFrameLayout == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      AutoCompleteTextView searchAddressView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressView == null) {
        break missingId;
      }

      // This ID carries the layout-name prefix, unlike the plain ones around it; the found view
      // becomes the selectAddressView constructor argument.
      id = R.id.set_zone_location_fragment_selectAddressView;
      LinearLayout selectAddressView = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressView == null) {
        break missingId;
      }

      id = R.id.spanCityButton;
      Button spanCityButton = ViewBindings.findChildViewById(rootView, id);
      if (spanCityButton == null) {
        break missingId;
      }

      // The prefixed ID set_zone_location_fragment_titleTv is what feeds the titleTv field.
      id = R.id.set_zone_location_fragment_titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      StepProgressView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.zoomLevelsSpinner;
      Spinner zoomLevelsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (zoomLevelsSpinner == null) {
        break missingId;
      }

      id = R.id.zoomRl;
      ConstraintLayout zoomRl = ViewBindings.findChildViewById(rootView, id);
      if (zoomRl == null) {
        break missingId;
      }

      // Every argument is non-null by the time control gets here; the root itself is cast, not
      // searched for.
      return new SetZoneLocationFragmentBinding((NestedScrollView) rootView,
          addressEditTextLayout, btnConfirm, btnMyLocation, btnSearchAddress, commonDescriptionTv,
          commonDescriptionView, detailsTv, mapView, searchAddressEditText,
          searchAddressEditTextLayout, searchAddressFrameLayout, searchAddressView,
          selectAddressView, spanCityButton, titleTv, tvSubtitle, viewProgress, zoomLevelsSpinner,
          zoomRl);
    }
    // Only reachable through a break, so id names the lookup that returned null, and
    // getResourceName turns the number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets every field be marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
