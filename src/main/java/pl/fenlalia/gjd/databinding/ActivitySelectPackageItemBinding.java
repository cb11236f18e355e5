/*
 * Wraps one package-list card, exposing three TextViews, a MaterialRadioButton and an ImageView
 * under a CardView root. bind resolves the five children by id in a fixed order: first text,
 * second text, radio button, third text, then image. It throws a NullPointerException naming the
 * first id that is not found. The private constructor is reached only through bind, so every field
 * refers to a view that was present.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import pl.fenlalia.gjd.R;

public final class ActivitySelectPackageItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Parameter order differs from field order: the image view comes last, matching the order in
   * which bind looks views up.
   */
  private ActivitySelectPackageItemBinding(@NonNull CardView rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull MaterialRadioButton radioButton, @NonNull TextView thirdTextView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.radioButton = radioButton;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the CardView root itself; the parent only contributes
    // layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.activity_select_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPackageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_select_package_item_firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.activity_select_package_item_secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.activity_select_package_item_radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The third text view is found by the unprefixed messageText id rather than an item-prefixed
      // one, so the item layout must give it exactly that id.
      id = R.id.messageText;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.activity_select_package_item_imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item layout's root is not a CardView, and that
      // check runs only after all five lookups succeed.
      return new ActivitySelectPackageItemBinding((CardView) rootView, firstTextView,
          secondTextView, radioButton, thirdTextView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
