/*
 * Binds the no_connection_dialog layout: a retry button, a title, a warning icon and a message
 * under a ConstraintLayout root. inflate builds the tree and calls bind with its top view. bind
 * looks up the four children in order and throws a NullPointerException naming the first missing
 * id. The constructor keeps every child except the icon.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * A dialog view shown when there is no connection.
 */
public final class NoConnectionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * iconImage is required by bind but not stored; it can be reached only through rootLayout.
   */
  private NoConnectionDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button retryButton, @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the dialog layout itself; attaching is
    // done only on request. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.no_connection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves the missing id in
    // place.
    missingId: {
      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The icon lookup can still fail the whole bind even though the icon is not kept.
      id = R.id.warning_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.warning_message_text_view;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new NoConnectionDialogBinding((ConstraintLayout) rootView, retryButton, titleText,
          iconImage, messageText);
    }
    // getResourceName gives the id's package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
