package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.parentalControl.widget.RoundedImageWithCircleGreyBorder;

/**
 * View binding of R.layout.welsa_vel_category_list_item, written like its neighbours (the first commit lacks it).
 */
public final class WelsaVelCategoryListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageWithCircleGreyBorder avatarImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final View divider;

  private WelsaVelCategoryListItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull RoundedImageWithCircleGreyBorder avatarImage, @NonNull TextView descriptionText, @NonNull SwitchMaterial switchView, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.descriptionText = descriptionText;
    this.switchView = switchView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WelsaVelCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelsaVelCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welsa_vel_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelsaVelCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarImage;
      RoundedImageWithCircleGreyBorder avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new WelsaVelCategoryListItemBinding((ConstraintLayout) rootView, avatarImage, descriptionText, switchView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
