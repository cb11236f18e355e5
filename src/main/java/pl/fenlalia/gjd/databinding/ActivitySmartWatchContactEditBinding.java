/*
 * Binds the smart-watch contact edit layout, rooted at a RelativeLayout, to typed fields for its
 * image, number input, number input layout and emergency checkbox. Both inflate overloads create
 * the tree and delegate to bind. bind looks up the four ids in order and builds the binding only
 * if all of them are present; otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

public final class ActivitySmartWatchContactEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final TextInputEditText contactNumber;

  @NonNull
  public final TextInputLayout contactNumberLayout;

  @NonNull
  public final MaterialCheckBox emergencyCheckbox;

  private ActivitySmartWatchContactEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contactImage, @NonNull TextInputEditText contactNumber,
      @NonNull TextInputLayout contactNumberLayout,
      @NonNull MaterialCheckBox emergencyCheckbox) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactNumber = contactNumber;
    this.contactNumberLayout = contactNumberLayout;
    this.emergencyCheckbox = emergencyCheckbox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartWatchContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartWatchContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent by hand only when attachToParent is set; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_smart_watch_contact_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartWatchContactEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failed lookups: id holds the id being searched, so
    // the error below reports the first view that was not found.
    missingId: {
      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextInputEditText contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_number_layout;
      TextInputLayout contactNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberLayout == null) {
        break missingId;
      }

      id = R.id.emergency_checkbox;
      MaterialCheckBox emergencyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (emergencyCheckbox == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ActivitySmartWatchContactEditBinding((RelativeLayout) rootView, contactImage,
          contactNumber, contactNumberLayout, emergencyCheckbox);
    }
    // getResourceName formats the id as package:type/name; for example, an absent checkbox
    // produces a message ending in id/emergency_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
