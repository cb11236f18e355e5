/*
 * Binds the dialog_request_permission_info layout, which must have a ScrollView root, to five
 * required children: a Button, an ImageView and three TextViews. inflate builds the view tree and
 * passes its root to bind. bind looks up the children in a fixed order and either builds the
 * binding with all of them or throws for the first missing ID. The public final fields are
 * assigned once in the private constructor, so a binding always refers to the views found at bind
 * time.
 */
package pl.fenlalia.androidutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.androidutils.R;

public final class DialogRequestPermissionInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Set from R.id.next in bind. The field names differ from the layout IDs (title, iconImage,
   * description, txt_not_granted), and that mapping is kept only in bind.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView actionText;

  private DialogRequestPermissionInfoBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView detailText,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent; the optional attach
    // happens through addView.
    View root = inflater.inflate(R.layout.dialog_request_permission_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the failure message can name it after a break.
    int id;
    missingId: {
      id = R.id.next;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.txt_not_granted;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a ScrollView or the
      // cast throws.
      return new DialogRequestPermissionInfoBinding((ScrollView) rootView, button, titleText,
          iconImage, detailText, actionText);
    }
    // Example: if next, title and iconImage are present but description is absent, id is
    // R.id.description and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
