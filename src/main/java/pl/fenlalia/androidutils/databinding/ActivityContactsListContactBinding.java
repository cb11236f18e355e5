/*
 * Gives typed access to the views of one contact row: avatar image, checkbox, text container, an
 * edit field and two text lines. inflate creates the row from its layout and hands the root to
 * bind. bind finds six required children by id in order and throws with the resource name of the
 * first one missing. It also requires the root to be a LinearLayout.
 */
package pl.fenlalia.androidutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class ActivityContactsListContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Bound to the view whose id is deviceStatus.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private ActivityContactsListContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull CheckBox checkBox,
      @NonNull LinearLayout textContainer, @NonNull EditText nameInput,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.checkBox = checkBox;
    this.textContainer = textContainer;
    this.nameInput = nameInput;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsListContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsListContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The optional addView afterwards does it
    // instead and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_contacts_list_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsListContactBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of this labelled block with id still set to that lookup, so
    // the code after the block can report which view was missing.
    missingId: {
      id = R.id.roundedImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.contact_check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contact_text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.activity_share_location_list_contact_firstTextView;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.contact_secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityContactsListContactBinding((LinearLayout) rootView, avatarImage, checkBox,
          textContainer, nameInput, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException serves as the missing-view signal, and the message ends with the full
    // resource name, such as one ending in id/contact_check_box.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
