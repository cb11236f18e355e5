/*
 * Binds one row of the contacts list: a RelativeLayout root with a rounded avatar and two text
 * views. bind resolves the children in order and builds the binding when all of them exist.
 * Otherwise it throws a NullPointerException naming the absent id, so row code can rely on every
 * field being set.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class ActivitySmartWatchContactsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView contactImage;

  @NonNull
  public final TextView contactName;

  /**
   * Holds the TextView found under the id textViewMessage, not under an id named after this field.
   */
  @NonNull
  public final TextView contactNumber;

  private ActivitySmartWatchContactsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView contactImage, @NonNull TextView contactName,
      @NonNull TextView contactNumber) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartWatchContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartWatchContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the row's parent lets the inflater apply that parent's layout parameters while the
    // row stays detached, unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_smart_watch_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartWatchContactsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_image;
      RoundedImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      // The id name textViewMessage matches the message view of the contacts screen binding, but
      // the search covers only this row's own tree.
      id = R.id.textViewMessage;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      return new ActivitySmartWatchContactsItemBinding((RelativeLayout) rootView, contactImage,
          contactName, contactNumber);
    }
    // Reached only through a break, with id still set to the lookup that failed, so the message
    // names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
