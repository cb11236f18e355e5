/*
 * Wraps the view tree of activity_localization_failed, a layout with a ScrollView root, and
 * exposes a rounded image, six text views and a card as typed fields. inflate builds the tree and
 * hands it to bind. bind looks up eleven child ids in a fixed order and stops at the first one
 * that is absent. It then either constructs the binding or throws with that id's resource name.
 * Field names differ from the layout ids, so the mapping is kept by the constructor's assignments.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

/**
 * Only bind can create an instance, and each exposed view is final once the constructor returns.
 */
public final class ActivityLocalizationFailedBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RoundedImageView roundedImage;

  /**
   * Holds the view with id titleText, which bind calls headline.
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Holds the view with id activity_localization_failed_secondTextView.
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Holds the view with id textView4.
   */
  @NonNull
  public final TextView thirdTextView;

  /**
   * Holds the view with id activity_localization_failed_fourthTextView, which bind calls text1.
   */
  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  /**
   * Holds the view with id activity_localization_failed_cardView; because it is typed CardView, a
   * layout that uses another class for that id fails the cast in bind.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Holds the view with id messageText, which bind calls text3.
   */
  @NonNull
  public final TextView sixthTextView;

  /**
   * Parameter names follow bind's locals rather than the fields, so fields are matched by the
   * assignments below and not by parameter position.
   */
  private ActivityLocalizationFailedBinding(@NonNull ScrollView rootView,
      @NonNull RoundedImageView roundedImage, @NonNull TextView smallHeadline,
      @NonNull TextView headline, @NonNull TextView textView, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView constantText, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull CardView button, @NonNull TextView text3) {
    this.rootView = rootView;
    this.roundedImage = roundedImage;
    this.firstTextView = headline;
    this.secondTextView = textView;
    this.thirdTextView = textView4;
    this.fourthTextView = text1;
    this.fifthTextView = text2;
    this.cardView = button;
    this.sixthTextView = text3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView then attaches the
    // root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_localization_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationFailedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the id of the failing view for the
    // message below.
    missingId: {
      id = R.id.roundedImage;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.smallHeadline;
      TextView smallHeadline = ViewBindings.findChildViewById(rootView, id);
      if (smallHeadline == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.activity_localization_failed_secondTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.constantText;
      TextView constantText = ViewBindings.findChildViewById(rootView, id);
      if (constantText == null) {
        break missingId;
      }

      id = R.id.activity_localization_failed_fourthTextView;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.activity_localization_failed_fifthTextView;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.activity_localization_failed_cardView;
      CardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as a
      // ClassCastException only when all eleven ids are present.
      return new ActivityLocalizationFailedBinding((ScrollView) rootView, roundedImage, smallHeadline,
          headline, textView, textView4, textView5, constantText, text1, text2, button, text3);
    }
    // Reached only through a break; the resource name of the last id tried is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
