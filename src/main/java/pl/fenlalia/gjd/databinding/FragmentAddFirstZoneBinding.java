/*
 * Binds the first-zone screen, a ConstraintLayout holding a title, an image, a message text and an
 * add button, and exposes only the root and the button. Whether reached through inflate or called
 * directly, bind looks up the root's children in the order title, button, image, message. The
 * first absent one aborts binding with a NullPointerException naming its resource.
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

public final class FragmentAddFirstZoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.reminderAddButton; this is the only child view kept after binding.
   */
  @NonNull
  public final Button button;

  private FragmentAddFirstZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headText, @NonNull Button button, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFirstZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFirstZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's ConstraintLayout. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_add_first_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFirstZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView headText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (headText == null) {
        break missingId;
      }

      id = R.id.reminderAddButton;
      Button button = ViewBindings.findChildViewById(rootView, R.id.reminderAddButton);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (image == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.messageText);
      if (text == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentAddFirstZoneBinding((ConstraintLayout) rootView, headText, button, image,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
