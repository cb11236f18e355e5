/*
 * Binds the manual phone-entry screen, whose root is a ScrollView, to typed fields for its images,
 * submit button, web view, phone input and explanation text. inflate builds the layout and
 * delegates to bind, and bind can also be called on a root inflated elsewhere. bind requires all
 * ten child views to be present, including the input layout, hint text, guideline and third image,
 * which the binding does not keep. It stops at the first one that is missing.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

public final class EnterPhoneNumberManuallyFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextView explanation;

  /**
   * Receives every view bind found, in bind's lookup order. Seven of them, the root included, are
   * kept as fields.
   */
  private EnterPhoneNumberManuallyFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView firstImageView, @NonNull Button button,
      @NonNull ImageView secondImageView, @NonNull WebView webView,
      @NonNull TextInputLayout phoneInputLayout, @NonNull TextInputEditText phoneInput,
      @NonNull ImageView thirdImageView, @NonNull TextView explanation,
      @NonNull TextView textView, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.button = button;
    this.secondImageView = secondImageView;
    this.webView = webView;
    this.phoneInput = phoneInput;
    this.explanation = explanation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPhoneNumberManuallyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPhoneNumberManuallyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately
    // below, so inflate still returns the ScrollView root. A true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.enter_phone_number_manually_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPhoneNumberManuallyFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the labelled block
    // it names the view that was missing. For example, if submitButton is absent, id is
    // R.id.submitButton and the firstImageView check has already passed.
    int id;
    missingId: {
      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, R.id.firstImageView);
      if (firstImageView == null) {
        break missingId;
      }

      // The submit button is found by R.id.submitButton but exposed as the field button.
      id = R.id.submitButton;
      Button button = ViewBindings.findChildViewById(rootView, R.id.submitButton);
      if (button == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, R.id.secondImageView);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, R.id.phoneInputLayout);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, R.id.phoneInput);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, R.id.thirdImageView);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, R.id.explanation);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.hintText);
      if (textView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. Any other root type makes bind throw
      // ClassCastException instead of the missing-view error.
      return new EnterPhoneNumberManuallyFragmentBinding((ScrollView) rootView, firstImageView,
          button, secondImageView, webView, phoneInputLayout, phoneInput, thirdImageView,
          explanation, textView, guideline);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like id/phoneInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
