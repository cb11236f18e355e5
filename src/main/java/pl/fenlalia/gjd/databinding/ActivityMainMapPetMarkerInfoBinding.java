/*
 * Checks an inflated marker-info view tree. bind requires a ConstraintLayout root with four
 * children found by id in a fixed order, but the binding keeps only the root. The inflate
 * overloads create the tree and delegate to bind. A missing child throws a NullPointerException
 * naming its resource, and a root of another class throws ClassCastException.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityMainMapPetMarkerInfoBinding implements ViewBinding {
  /**
   * The only field. The children that bind finds are passed to the constructor but not stored, so
   * any later access to them has to go through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityMainMapPetMarkerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBatteryLevel, @NonNull TextView tvBatteryLevel,
      @NonNull ImageView ivTime, @NonNull TextView tvTimeFromLastUpdate) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMapPetMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMapPetMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the view returned, and passed to bind, is the new root. parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main_map_pet_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMapPetMarkerInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a missing view can be reported by its resource name.
    int id;
    // Example: if the first two lookups succeed but ivTime is absent, id holds R.id.ivTime at the
    // break and the message names it; tvTimeFromLastUpdate is never looked up.
    missingId: {
      id = R.id.ivBatteryLevel;
      ImageView ivBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryLevel == null) {
        break missingId;
      }

      id = R.id.searchAddressEditText;
      TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvTimeFromLastUpdate;
      TextView tvTimeFromLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFromLastUpdate == null) {
        break missingId;
      }

      return new ActivityMainMapPetMarkerInfoBinding((ConstraintLayout) rootView, ivBatteryLevel,
          tvBatteryLevel, ivTime, tvTimeFromLastUpdate);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
