/*
 * Binds a layout with a RelativeLayout root and a required button child and image child. Only the
 * root and the button are kept in fields. The inflate overloads create the tree and call bind,
 * which checks both children in order and throws a NullPointerException naming the first one
 * missing.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityMainMapNoChildrenLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  private ActivityMainMapNoChildrenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMapNoChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMapNoChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the new root, not parent, which is what bind
    // needs to search.
    View root = inflater.inflate(R.layout.activity_main_map_no_children_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMapNoChildrenLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.activity_main_map_no_children_layout_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Required for bind to succeed. The constructor receives it but stores no field for it.
      id = R.id.activity_main_map_no_children_layout_imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityMainMapNoChildrenLayoutBinding((RelativeLayout) rootView, button,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
