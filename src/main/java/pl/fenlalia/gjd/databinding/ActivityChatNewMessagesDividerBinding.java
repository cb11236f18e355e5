/*
 * Binds the new-messages divider layout. inflate builds the tree from
 * R.layout.activity_chat_new_messages_divider, and bind requires one descendant TextView,
 * divider_text, before wrapping it with the LinearLayout root. If that view is missing, bind
 * throws a NullPointerException naming the id and no holder is created.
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

import pl.fenlalia.gjd.R;

public final class ActivityChatNewMessagesDividerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dividerText;

  private ActivityChatNewMessagesDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dividerText) {
    this.rootView = rootView;
    this.dividerText = dividerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatNewMessagesDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatNewMessagesDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the root is added only by the addView below; a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_chat_new_messages_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatNewMessagesDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_text;
      TextView dividerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new ActivityChatNewMessagesDividerBinding((LinearLayout) rootView, dividerText);
    }
    // Reached only through break, so id here is always R.id.divider_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
