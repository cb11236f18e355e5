/*
 * Binds one license row: a LinearLayout root with three text views for the license name, its
 * description and a link line. inflate creates the row and passes its root to bind. bind looks up
 * the three children by id in that order, throws on the first one absent and names it in the
 * message.
 */
package pl.fenlalia.androidutils.databinding;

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

public final class ActivityLicensesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView licenseNameText;

  @NonNull
  public final TextView licenseDescriptionText;

  /**
   * Looked up by the id messageText, the same id the contacts header binding uses for its title.
   */
  @NonNull
  public final TextView linkText;

  private ActivityLicensesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView licenseNameText, @NonNull TextView licenseDescriptionText,
      @NonNull TextView linkText) {
    this.rootView = rootView;
    this.licenseNameText = licenseNameText;
    this.licenseDescriptionText = licenseDescriptionText;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicensesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicensesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below does it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_licenses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicensesItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left on the failed lookup; for example, if
    // the second lookup returns null, the message names license_description_text.
    missingId: {
      id = R.id.license_name_text;
      TextView licenseNameText = ViewBindings.findChildViewById(rootView, id);
      if (licenseNameText == null) {
        break missingId;
      }

      id = R.id.license_description_text;
      TextView licenseDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (licenseDescriptionText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      return new ActivityLicensesItemBinding((LinearLayout) rootView, licenseNameText,
          licenseDescriptionText, linkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
