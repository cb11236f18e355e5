/*
 * Binds the activity_main_map_zone_marker_info layout, a LinearLayout root with a TextView and an
 * inner LinearLayout. inflate creates the tree, and bind checks for both children before
 * constructing the binding. The binding exposes the root and the TextView.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class ActivityMainMapZoneMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ActivityMainMapZoneMarkerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull LinearLayout innerLayout) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMapZoneMarkerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMapZoneMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_map_zone_marker_info, parent, false);
    // Attaching after inflation keeps root as the inflated LinearLayout. parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMapZoneMarkerInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    missingId: {
      // The textView field comes from the child with id deviceStatus.
      id = R.id.deviceStatus;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // innerLayout is required: if it is missing, id names it and bind throws instead of
      // returning.
      id = R.id.innerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; the cast fails with ClassCastException for any other
      // root type.
      return new ActivityMainMapZoneMarkerInfoBinding((LinearLayout) rootView, textView,
          innerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
