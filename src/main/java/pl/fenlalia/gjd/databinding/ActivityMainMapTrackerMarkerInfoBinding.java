/*
 * Binds the activity_main_map_tracker_marker_info layout, whose ConstraintLayout root must contain
 * twelve child views: ImageViews, TextViews, a CardView and two LinearLayouts. bind looks each one
 * up by id in turn and throws on the first one absent. Otherwise it passes all twelve, with the
 * root, to the constructor. The binding exposes the root through rootView and getRoot.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class ActivityMainMapTrackerMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes rootLayout as well as rootView; bind passes the same object for both.
   */
  private ActivityMainMapTrackerMarkerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
      @NonNull TextView textView10, @NonNull CardView cardView2, @NonNull TextView textView21,
      @NonNull TextView textView27, @NonNull TextView textView29, @NonNull ImageView imageView9,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull ImageView imageView10,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMapTrackerMarkerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMapTrackerMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new layout's root even when a
    // parent is given, and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.activity_main_map_tracker_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMapTrackerMarkerInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    missingId: {
      // The root itself serves as rootLayout, so no lookup or id is needed. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout, before any child is
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Each step sets id before its lookup so the error path below can report exactly which view
      // was missing. With twelve checks, a failure at linearLayout4 means the eleven before it
      // were found.
      id = R.id.activity_main_map_tracker_marker_info_imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.cardView;
      // findChildViewById returns null rather than throwing when no descendant has the id, and
      // that null is what turns into the break.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // The id looked up here is titleText, though the local is named textView27; lookups go by id
      // only.
      id = R.id.titleText;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.activity_main_map_tracker_marker_info_imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      return new ActivityMainMapTrackerMarkerInfoBinding((ConstraintLayout) rootView, rootLayout,
          imageView, textView10, cardView2, textView21, textView27, textView29, imageView9,
          textView31, textView32, imageView10, linearLayout3, linearLayout4);
    }
    // Reached only through a break. getResourceName yields the resource name of the failed id, for
    // example the name for R.id.cardView if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
