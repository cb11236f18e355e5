/*
 * Binds the dialog_localize layout, rooted in a FrameLayout, to a rounded image and two buttons.
 * inflate creates the views and delegates to bind. bind finds three children by id and reuses the
 * root itself as the FrameLayout argument. A missing child leads to a NullPointerException naming
 * its id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class DialogLocalizeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the child with id dismissButton, which must be a RoundedImageView.
   */
  @NonNull
  public final RoundedImageView imageView;

  /**
   * Filled from the child with id localizeButton; secondButton comes from localizeSecondButton.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Receives the root a second time as the FrameLayout argument; only the root, the image and the
   * two buttons are stored.
   */
  private DialogLocalizeBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull FrameLayout linearLayout,
      @NonNull Button firstButton, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocalizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters at this point; when attachToParent is
    // true the add below needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_localize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocalizeBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // The dismissButton lookup runs first, so a missing view with that id is reported before the
    // root type is checked.
    missingId: {
      id = R.id.dismissButton;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a FrameLayout throws
      // ClassCastException at this line, before the two button lookups.
      FrameLayout linearLayout = (FrameLayout) rootView;

      id = R.id.localizeButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.localizeSecondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Arguments follow the constructor order: root, dismiss image, the root again, then the two
      // buttons.
      return new DialogLocalizeBinding((FrameLayout) rootView, imageView, linearLayout, firstButton,
          secondButton);
    }
    // id holds dismissButton, localizeButton or localizeSecondButton, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
