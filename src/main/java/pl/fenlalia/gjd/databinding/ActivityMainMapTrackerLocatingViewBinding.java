/*
 * Binds the activity_main_map_tracker_locating_view layout, whose ConstraintLayout root holds two
 * ImageViews, a Button and a TextView. inflate builds the tree and passes its root to bind. bind
 * finds the four children in a fixed order and throws on the first one absent, so a returned
 * binding has every field set.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class ActivityMainMapTrackerLocatingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  private ActivityMainMapTrackerLocatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull Button button,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMapTrackerLocatingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to derive layout params from, so the root's
    // own layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMapTrackerLocatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_map_tracker_locating_view, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, so the binding always wraps the inflated root
      // itself. A null parent with attachToParent set fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMapTrackerLocatingViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    missingId: {
      // The lookups run in field order. When several views are missing, this order decides which
      // id the error reports.
      id = R.id.activity_main_map_tracker_locating_view_firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.activity_main_map_tracker_locating_view_secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.activity_main_map_tracker_locating_view_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.activity_main_map_tracker_locating_view_textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException before a binding exists.
      return new ActivityMainMapTrackerLocatingViewBinding((ConstraintLayout) rootView, firstImage,
          secondImage, button, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
