/*
 * Binds a LinearLayout list-item root that must contain two ImageViews, four TextViews and a
 * ProgressBar. bind checks the seven children one by one and stops at the first absent one. Only
 * then does it treat the root itself as contentView. Only the root is kept as a field.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class WidgetChildListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout and contentView are the same root object from bind; every parameter except
   * rootLayout is dropped after construction.
   */
  private WidgetChildListItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull ProgressBar spinner, @NonNull LinearLayout contentView) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WidgetChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate; when attachToParent is true, the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_child_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChildListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order: firstImage, secondImage, firstText, secondText, thirdText, fourthText, spinner; if
    // thirdText and spinner are both missing, id stops at R.id.thirdText, the fifth lookup, and
    // spinner is never searched.
    missingId: {
      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // contentView is not a lookup but the root cast, so it can never be reported as missing; a
      // root that is not a LinearLayout throws ClassCastException here, after all seven children
      // were found.
      LinearLayout contentView = (LinearLayout) rootView;

      return new WidgetChildListItemBinding((LinearLayout) rootView, firstImage, secondImage,
          firstText, secondText, thirdText, fourthText, spinner, contentView);
    }
    // The reported name always comes from one of the seven lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
