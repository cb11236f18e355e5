/*
 * Binds the send-app additional view: a LinearLayout root holding an ImageView, a Material
 * TabLayout and a TextView. bind requires all three and reports the first missing one by resource
 * name. Only the root is kept, so the binding exposes just getRoot.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import pl.fenlalia.gjd.R;

public final class ActivitySendAppAdditionalViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private ActivitySendAppAdditionalViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TabLayout tabLayout, @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendAppAdditionalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendAppAdditionalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the LinearLayout root that bind casts; attaching, if
    // asked for, happens afterwards with addView.
    View root = inflater.inflate(R.layout.activity_send_app_additional_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendAppAdditionalViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_send_app_additional_view_imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The text view uses the framework id android.R.id.text1, so in the error path
      // getResourceName yields a name in the android package rather than the app's.
      id = android.R.id.text1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivitySendAppAdditionalViewBinding((LinearLayout) rootView, imageView, tabLayout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
