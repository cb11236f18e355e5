/*
 * Binds the finished step of the smart-watch setup screen, whose root is a RelativeLayout, to
 * typed fields for an image and an underlined warning text. bind, reached either from inflate or
 * on its own, requires a frame layout, the image, a text view and the warning text. It checks them
 * in that order and throws on the first one that is missing, naming its resource.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.UnderlinedTextView;

public final class FragmentAddSmartWatchFinishedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final UnderlinedTextView warningText;

  private FragmentAddSmartWatchFinishedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView22,
      @NonNull TextView textView80, @NonNull UnderlinedTextView warningText) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSmartWatchFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSmartWatchFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and the view is attached by hand afterwards. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_add_smart_watch_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSmartWatchFinishedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, R.id.imageView22);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, R.id.textView80);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.warningText;
      // findChildViewById returns the found view cast to the target type. A view with this ID that
      // is not an UnderlinedTextView therefore fails here with ClassCastException rather than
      // reaching the null check.
      UnderlinedTextView warningText = ViewBindings.findChildViewById(rootView, R.id.warningText);
      if (warningText == null) {
        break missingId;
      }

      return new FragmentAddSmartWatchFinishedBinding((RelativeLayout) rootView, frameLayout,
          imageView22, textView80, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
