/*
 * Binds the account info screen: a ScrollView root with a button, text labels, a LinearLayout and
 * two TextInputEditText fields for name and phone number. The inflate overloads create the views
 * and hand the root to bind, which looks up seven children in a fixed order. The binding is
 * constructed only when every lookup succeeds. Otherwise the first missing id is reported through
 * a NullPointerException.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pl.fenlalia.gjd.R;

public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button button8;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextView phoneNumberHint;

  /**
   * Private. The parameter order must match the arguments passed in bind: several parameters share
   * the TextView and TextInputEditText types, so a swap would still compile and wire the wrong
   * views.
   */
  private ActivityAccountInfoBinding(@NonNull ScrollView rootView, @NonNull Button button8,
      @NonNull TextView fullNameTv, @NonNull LinearLayout linearLayout, @NonNull TextInputEditText name,
      @NonNull TextView nameTv, @NonNull TextInputEditText phoneNumber,
      @NonNull TextView phoneNumberHint) {
    this.rootView = rootView;
    this.button8 = button8;
    this.fullNameTv = fullNameTv;
    this.linearLayout = linearLayout;
    this.name = name;
    this.nameTv = nameTv;
    this.phoneNumber = phoneNumber;
    this.phoneNumberHint = phoneNumberHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done explicitly below, so
    // the same detached-or-attached root reaches bind.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, R.id.button8);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.fullNameTv;
      TextView fullNameTv = ViewBindings.findChildViewById(rootView, R.id.fullNameTv);
      if (fullNameTv == null) {
        break missingId;
      }

      // The field is named linearLayout but the lookup id is R.id.l, so a failure here reports a
      // resource name ending in id/l.
      id = R.id.l;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.l);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, R.id.phoneNumber);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberHint;
      TextView phoneNumberHint = ViewBindings.findChildViewById(rootView, R.id.phoneNumberHint);
      if (phoneNumberHint == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views. The cast requires the layout's root to
      // be a ScrollView.
      return new ActivityAccountInfoBinding((ScrollView) rootView, button8, fullNameTv, linearLayout, name,
          nameTv, phoneNumber, phoneNumberHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
