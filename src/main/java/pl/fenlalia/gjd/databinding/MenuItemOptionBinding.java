/*
 * Binds the menu_item_option layout, two images and a label under a ConstraintLayout root, and
 * exposes all of them as fields. inflate builds the views and passes the top view to bind. bind
 * resolves the three children by id in order, builds the binding when all are present, and
 * otherwise throws a NullPointerException naming the first id that is absent.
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

/**
 * A view container that displays menu option.
 */
public final class MenuItemOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under the id firstIconImage.
   */
  @NonNull
  public final ImageView firstIconImage;

  /**
   * Found under the id iconImage, not an id containing "second".
   */
  @NonNull
  public final ImageView secondIconImage;

  /**
   * Found under the id labelTextView2.
   */
  @NonNull
  public final TextView labelText;

  private MenuItemOptionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView firstIconImage, @NonNull ImageView secondIconImage,
      @NonNull TextView labelText) {
    this.rootLayout = rootLayout;
    this.firstIconImage = firstIconImage;
    this.secondIconImage = secondIconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root; the manual addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The id of the current lookup is stored first, so a break carries
    // the missing id out of the block.
    missingId: {
      id = R.id.firstIconImage;
      ImageView firstIconImage = ViewBindings.findChildViewById(rootView, id);
      if (firstIconImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView secondIconImage = ViewBindings.findChildViewById(rootView, id);
      if (secondIconImage == null) {
        break missingId;
      }

      id = R.id.labelTextView2;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout at the top of the layout.
      return new MenuItemOptionBinding((ConstraintLayout) rootView, firstIconImage,
          secondIconImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
