/*
 * Binds the smart-watch one-time-code layout's views to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout with inflate, which always ends by
 * calling bind, or hands an already inflated root straight to bind. bind looks up thirteen child
 * IDs in a fixed order and either builds the object or throws for the first one missing. The
 * constructor receives all thirteen views but stores only the root and eight children.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pl.fenlalia.gjd.R;

public final class FragmentAddSmartWatchOneTimeCodeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to FrameLayout, so a layout with any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button assistanceButton;

  @NonNull
  public final TextInputEditText inputCode;

  @NonNull
  public final LinearLayout simSuccess;

  @NonNull
  public final TextView simSuccessTitle;

  @NonNull
  public final TextView simSuccessWarning;

  /**
   * Found under R.id.button8, not an ID matching this name, so a layout edit must keep that ID for
   * bind to succeed.
   */
  @NonNull
  public final Button submitInputSimCodeButton;

  @NonNull
  public final TextView topInfoText;

  @NonNull
  public final TextView txtWarning2;

  /**
   * Receives every view bind found, but keeps only those with fields. inputCodeContainer,
   * linearLayout, simPhoneNumber, topInfoBar and txtWarning are checked for presence and then
   * dropped, so the layout must still contain them.
   */
  private FragmentAddSmartWatchOneTimeCodeBinding(@NonNull FrameLayout rootView,
      @NonNull Button assistanceButton, @NonNull TextInputEditText inputCode,
      @NonNull TextInputLayout inputCodeContainer, @NonNull LinearLayout linearLayout,
      @NonNull TextView simPhoneNumber, @NonNull LinearLayout simSuccess,
      @NonNull TextView simSuccessTitle, @NonNull TextView simSuccessWarning,
      @NonNull Button submitInputSimCodeButton, @NonNull FrameLayout topInfoBar,
      @NonNull TextView topInfoText, @NonNull TextView txtWarning, @NonNull TextView txtWarning2) {
    this.rootView = rootView;
    this.assistanceButton = assistanceButton;
    this.inputCode = inputCode;
    this.simSuccess = simSuccess;
    this.simSuccessTitle = simSuccessTitle;
    this.simSuccessWarning = simSuccessWarning;
    this.submitInputSimCodeButton = submitInputSimCodeButton;
    this.topInfoText = topInfoText;
    this.txtWarning2 = txtWarning2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSmartWatchOneTimeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSmartWatchOneTimeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs; parent is still passed so its layout params apply to the
    // root.
    View root = inflater.inflate(R.layout.fragment_add_smart_watch_one_time_code, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSmartWatchOneTimeCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still holding the lookup that failed; only a pass where
    // all thirteen views are found reaches the return inside it.
    missingId: {
      id = R.id.assistanceButton;
      Button assistanceButton = ViewBindings.findChildViewById(rootView, id);
      if (assistanceButton == null) {
        break missingId;
      }

      id = R.id.inputCode;
      TextInputEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.inputCodeContainer;
      TextInputLayout inputCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The IDs differ from the local names here: simPhoneNumber is looked up as titleText and,
      // further down, txtWarning as messageText.
      id = R.id.titleText;
      TextView simPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (simPhoneNumber == null) {
        break missingId;
      }

      id = R.id.simSuccess;
      LinearLayout simSuccess = ViewBindings.findChildViewById(rootView, id);
      if (simSuccess == null) {
        break missingId;
      }

      id = R.id.simSuccessTitle;
      TextView simSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (simSuccessTitle == null) {
        break missingId;
      }

      id = R.id.simSuccessWarning;
      TextView simSuccessWarning = ViewBindings.findChildViewById(rootView, id);
      if (simSuccessWarning == null) {
        break missingId;
      }

      id = R.id.button8;
      Button submitInputSimCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (submitInputSimCodeButton == null) {
        break missingId;
      }

      id = R.id.topInfoBar;
      FrameLayout topInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (topInfoBar == null) {
        break missingId;
      }

      id = R.id.topInfoText;
      TextView topInfoText = ViewBindings.findChildViewById(rootView, id);
      if (topInfoText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      id = R.id.txtWarning2;
      TextView txtWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning2 == null) {
        break missingId;
      }

      return new FragmentAddSmartWatchOneTimeCodeBinding((FrameLayout) rootView, assistanceButton,
          inputCode, inputCodeContainer, linearLayout, simPhoneNumber, simSuccess, simSuccessTitle,
          simSuccessWarning, submitInputSimCodeButton, topInfoBar, topInfoText, txtWarning,
          txtWarning2);
    }
    // getResourceName returns the package:type/entry form, so a layout lacking inputCode gives a
    // message ending in id/inputCode rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
