/*
 * Binds the add_first_place_dialog_layout layout, whose LinearLayout root is the only view the
 * binding stores. bind still requires a button, an image and a text view under the ids
 * firstButton, imageView and textView. It hands them to the private constructor together with the
 * root, which it passes twice.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class AddFirstPlaceDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private AddFirstPlaceDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull Button confirmButton,
      @NonNull ImageView iconImage, @NonNull TextView messageText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFirstPlaceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFirstPlaceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_first_place_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFirstPlaceDialogLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when all children exist, and the missing-id message is never
    // reached.
    LinearLayout rootLayout = (LinearLayout) rootView;

    // The id of the first view that is not found is reported in the exception.
    int id;
    missingId: {
      // The confirm button sits under the id firstButton, which other layouts in this package also
      // use. Lookups search only below this root, so those layouts do not interfere.
      id = R.id.firstButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // rootLayout fills both the root parameter and the root-layout parameter, because the root
      // view is itself the layout's top LinearLayout.
      return new AddFirstPlaceDialogLayoutBinding(rootLayout, rootLayout,
          confirmButton, iconImage, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
