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

/**
 * Binds the force call view. The root is the parent the layout was inflated into. It is typed only
 * as View, so bind accepts any parent type without a cast. All fourteen children must exist,
 * although only nine are kept as fields.
 */
public final class IxriLioViewBinding implements ViewBinding {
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

  /**
   * No overload without a parent exists, because the content is always added to the parent and
   * bound through it.
   */
  @NonNull
  public static IxriLioViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. This check makes a null parent fail at once with the
    // message "parent" instead of somewhere inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into the parent, which then serves as the root.
    inflater.inflate(R.layout.force_call_view, parent);
    // bind searches the whole parent. Views with these IDs that were already in the parent, for
    // example from an earlier call, may be found instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static IxriLioViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in ascending order, and the first missing one is named in the exception.
      id = 2131362360;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, 2131362360);
      if (imageView25 == null) {
        break missingId;
      }

      id = 2131362361;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, 2131362361);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131362362;
      TextView textView123 = ViewBindings.findChildViewById(rootView, 2131362362);
      if (textView123 == null) {
        break missingId;
      }

      id = 2131362833;
      // The type comes from the assignment. A view of another class here causes
      // ClassCastException, not the missing-ID error.
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, 2131362833);
      if (roundedImage == null) {
        break missingId;
      }

      id = 2131362834;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, 2131362834);
      if (imageView26 == null) {
        break missingId;
      }

      id = 2131362835;
      LinearLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, 2131362835);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = 2131362836;
      TextView textView125 = ViewBindings.findChildViewById(rootView, 2131362836);
      if (textView125 == null) {
        break missingId;
      }

      id = 2131362837;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, 2131362837);
      if (imageView27 == null) {
        break missingId;
      }

      id = 2131362838;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, 2131362838);
      if (imageView29 == null) {
        break missingId;
      }

      id = 2131362839;
      CardView messageLayout = ViewBindings.findChildViewById(rootView, 2131362839);
      if (messageLayout == null) {
        break missingId;
      }

      id = 2131362840;
      TextView textView126 = ViewBindings.findChildViewById(rootView, 2131362840);
      if (textView126 == null) {
        break missingId;
      }

      id = 2131362841;
      TextView textView127 = ViewBindings.findChildViewById(rootView, 2131362841);
      if (textView127 == null) {
        break missingId;
      }

      id = 2131362842;
      TextView textView133 = ViewBindings.findChildViewById(rootView, 2131362842);
      if (textView133 == null) {
        break missingId;
      }

      id = 2131362843;
      TextView textView136 = ViewBindings.findChildViewById(rootView, 2131362843);
      if (textView136 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the field order.
      // Keep the two lists aligned when changing either.
      return new IxriLioViewBinding(rootView, imageView25, relativeLayout, textView123,
          roundedImage, imageView26, relativeLayout3, textView125, imageView27, imageView29,
          messageLayout, textView126, textView127, textView133, textView136);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
