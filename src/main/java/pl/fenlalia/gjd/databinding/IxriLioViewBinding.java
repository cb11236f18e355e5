/*
 * Binds the force_call_view layout against a caller-supplied parent. inflate adds the layout's
 * views into that parent and binds the parent, so the root field is the parent rather than a view
 * taken from the layout. The binding requires fourteen child views and keeps nine of them, among
 * them a rounded image, a message card, two linear layouts and four text views. If any of the
 * fourteen IDs is missing under the root, bind throws a NullPointerException naming that ID.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class IxriLioViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, so it is typed only
   * as View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final CardView messageLayout;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final LinearLayout relativeLayout3;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView136;

  /**
   * Arguments follow bind's lookup order. Reordering them here would silently swap two views of
   * the same type, such as the text views, because the compiler cannot tell them apart.
   */
  private IxriLioViewBinding(@NonNull View rootView, @NonNull ImageView imageView25,
      @NonNull LinearLayout relativeLayout, @NonNull TextView textView123,
      @NonNull RoundedImageView roundedImage, @NonNull ImageView imageView26,
      @NonNull LinearLayout relativeLayout3, @NonNull TextView textView125,
      @NonNull ImageView imageView27, @NonNull ImageView imageView29,
      @NonNull CardView messageLayout, @NonNull TextView textView126,
      @NonNull TextView textView127, @NonNull TextView textView133,
      @NonNull TextView textView136) {
    this.rootView = rootView;
    this.imageView27 = imageView27;
    this.messageLayout = messageLayout;
    this.relativeLayout = relativeLayout;
    this.relativeLayout3 = relativeLayout3;
    this.roundedImage = roundedImage;
    this.textView126 = textView126;
    this.textView127 = textView127;
    this.textView133 = textView133;
    this.textView136 = textView136;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IxriLioViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected explicitly,
    // with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into the parent, which then serves as the root.
    inflater.inflate(R.layout.force_call_view, parent);
    // The two-argument inflate attaches to the parent, so binding the parent finds the newly added
    // views. findChildViewById walks the parent's children in order and takes the first match, so
    // a view already in the parent with one of these IDs can win over the new one.
    return bind(parent);
  }

  /**
   * Works on any ViewGroup that contains the layout's views. A rootView that is not a ViewGroup
   * has no children to search, so the first lookup, imageView25, fails.
   */
  @NonNull
  public static IxriLioViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, R.id.imageView25);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, R.id.textView123);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.force_call_view_roundedImage;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, R.id.force_call_view_roundedImage);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, R.id.imageView26);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      LinearLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout3);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.textView125;
      TextView textView125 = ViewBindings.findChildViewById(rootView, R.id.textView125);
      if (textView125 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, R.id.imageView27);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, R.id.imageView29);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      CardView messageLayout = ViewBindings.findChildViewById(rootView, R.id.messageLayout);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, R.id.textView126);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.textView127;
      TextView textView127 = ViewBindings.findChildViewById(rootView, R.id.textView127);
      if (textView127 == null) {
        break missingId;
      }

      id = R.id.textView133;
      TextView textView133 = ViewBindings.findChildViewById(rootView, R.id.textView133);
      if (textView133 == null) {
        break missingId;
      }

      id = R.id.textView136;
      TextView textView136 = ViewBindings.findChildViewById(rootView, R.id.textView136);
      if (textView136 == null) {
        break missingId;
      }

      return new IxriLioViewBinding(rootView, imageView25, relativeLayout, textView123,
          roundedImage, imageView26, relativeLayout3, textView125, imageView27, imageView29,
          messageLayout, textView126, textView127, textView133, textView136);
    }
    // id still holds the ID of the failed lookup. For example, if textView127 is missing, the
    // eleven earlier lookups have passed and the message ends in id/textView127.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
