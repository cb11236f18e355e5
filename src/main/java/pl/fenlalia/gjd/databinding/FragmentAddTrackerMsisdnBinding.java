/*
 * Binds the tracker phone-number entry layout, exposing its image, the phone-number edit text and
 * its enclosing input layout as fields. inflate creates the layout detached, adds it to the parent
 * on request, then calls bind. bind checks five children in order and throws for the first missing
 * ID. The hint text and the InfoScreenBox are verified but not kept.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.InfoScreenBox;
import pl.fenlalia.gjd.view.PhoneNumberEditText;

public final class FragmentAddTrackerMsisdnBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so another root type fails with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Found under R.id.imageView, an ID the SIM-card info layouts also use.
   */
  @NonNull
  public final ImageView simPhoneNumberBack;

  /**
   * Found under an ID matching its name, so the class type PhoneNumberEditText must match the view
   * declared in the layout for this field's type to hold.
   */
  @NonNull
  public final PhoneNumberEditText inputPhoneNumberEditText;

  @NonNull
  public final TextInputLayout inputPhoneNumberLayout;

  /**
   * phoneNumberHintMessage and welcomeMessage reach the constructor but are not stored, though
   * bind fails if either is absent.
   */
  private FragmentAddTrackerMsisdnBinding(@NonNull ScrollView rootView,
      @NonNull TextView phoneNumberHintMessage, @NonNull ImageView simPhoneNumberBack,
      @NonNull InfoScreenBox welcomeMessage, @NonNull PhoneNumberEditText inputPhoneNumberEditText,
      @NonNull TextInputLayout inputPhoneNumberLayout) {
    this.rootView = rootView;
    this.simPhoneNumberBack = simPhoneNumberBack;
    this.inputPhoneNumberEditText = inputPhoneNumberEditText;
    this.inputPhoneNumberLayout = inputPhoneNumberLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrackerMsisdnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrackerMsisdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_add_tracker_msisdn, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrackerMsisdnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // phoneNumberHintMessage is looked up under R.id.contentDevice rather than an ID matching
      // its name.
      id = R.id.contentDevice;
      TextView phoneNumberHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHintMessage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView simPhoneNumberBack = ViewBindings.findChildViewById(rootView, id);
      if (simPhoneNumberBack == null) {
        break missingId;
      }

      id = R.id.welcomeMessage;
      InfoScreenBox welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumberEditText;
      PhoneNumberEditText inputPhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumberLayout;
      TextInputLayout inputPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumberLayout == null) {
        break missingId;
      }

      return new FragmentAddTrackerMsisdnBinding((ScrollView) rootView, phoneNumberHintMessage,
          simPhoneNumberBack, welcomeMessage, inputPhoneNumberEditText, inputPhoneNumberLayout);
    }
    // id holds the failed lookup; for example, a layout without the input layout reports a name
    // ending in id/inputPhoneNumberLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
