/*
 * Binds one contact row of the share-location list: a RoundedImageView avatar, two TextViews and a
 * SwitchMaterial under a LinearLayout root. Both inflate overloads end in bind. bind looks the
 * four views up in the order avatar, first text, second text, switch, and throws a
 * NullPointerException naming the first missing id. All four views and the root are kept in final
 * fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

public final class ActivityShareLocationListContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Parameters follow the lookup order in bind, with secondTextView before switchView, while the
   * fields declare them the other way round.
   */
  private ActivityShareLocationListContactBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull SwitchMaterial switchView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.firstTextView = firstTextView;
    this.switchView = switchView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareLocationListContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLocationListContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row's LinearLayout root, not the parent; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_share_location_list_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLocationListContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The avatar is found by the roundedImage id, and later views by the unprefixed
      // secondTextView and switchView ids, so the row layout must use those exact names.
      id = R.id.roundedImage;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.activity_share_location_list_contact_firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row layout's root is not a LinearLayout; it runs
      // only after all four lookups succeed.
      return new ActivityShareLocationListContactBinding((LinearLayout) rootView, avatarImage,
          firstTextView, secondTextView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
