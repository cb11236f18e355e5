/*
 * Binds the custom_orange_action_bar layout: bind confirms that an image child and the messageText
 * child exist, then wraps the root. Only rootView is kept as a field; the two children are checked
 * for presence and handed to the constructor, which does not store them, so callers reach them
 * only through the root.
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

public final class CustomOrangeActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private CustomOrangeActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvSelectedItemsCount) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOrangeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOrangeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_orange_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOrangeActionBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after a break, it names the first child not found; if
    // the image exists but messageText does not, the exception cites messageText's resource name.
    missingId: {
      id = R.id.custom_orange_action_bar_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView tvSelectedItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemsCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new CustomOrangeActionBarBinding((ConstraintLayout) rootView, image,
          tvSelectedItemsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
