/*
 * Inflates and binds the child profile edit form so a fragment can reach its avatar, its name,
 * birthday and phone inputs, an error text and three buttons through typed fields. Both inflate
 * overloads end in bind. bind resolves each view by ID beneath the root in a fixed order and stops
 * at the first miss with a NullPointerException that carries that ID's resource name. The
 * constructor is reachable only from bind, so every field of a returned binding is non-null.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.editLocalizable.child.view.EditableAvatarWidget;

/**
 * Binding for R.layout.fragment_child_edit, with a ScrollView root. All eleven child views are
 * required, and every one is exposed as a field.
 */
public final class FragmentChildEditBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditableAvatarWidget childProfileAvatar;

  @NonNull
  public final TextInputEditText childProfileBirthday;

  /**
   * Edit text and wrapper are separate lookups, so each of the three inputs needs both of its IDs
   * present in the layout.
   */
  @NonNull
  public final TextInputLayout childProfileBirthdayLayout;

  @NonNull
  public final TextView childProfileDeviceError;

  @NonNull
  public final TextInputEditText childProfileName;

  @NonNull
  public final TextInputLayout childProfileNameLayout;

  @NonNull
  public final TextInputEditText childProfilePhone;

  @NonNull
  public final TextInputLayout childProfilePhoneLayout;

  @NonNull
  public final Button childProfileReadMore;

  @NonNull
  public final Button childProfileSave;

  @NonNull
  public final Button childProfileSelectDeviceAsChild;

  /**
   * Assigns each argument to the field of the same name; the argument order must match bind's
   * call, because neighbouring parameters share types, so a swap of two Buttons or two
   * TextInputEditTexts would still compile.
   */
  private FragmentChildEditBinding(@NonNull ScrollView rootView,
      @NonNull EditableAvatarWidget childProfileAvatar,
      @NonNull TextInputEditText childProfileBirthday,
      @NonNull TextInputLayout childProfileBirthdayLayout,
      @NonNull TextView childProfileDeviceError, @NonNull TextInputEditText childProfileName,
      @NonNull TextInputLayout childProfileNameLayout, @NonNull TextInputEditText childProfilePhone,
      @NonNull TextInputLayout childProfilePhoneLayout, @NonNull Button childProfileReadMore, @NonNull Button childProfileSave,
      @NonNull Button childProfileSelectDeviceAsChild) {
    this.rootView = rootView;
    this.childProfileAvatar = childProfileAvatar;
    this.childProfileBirthday = childProfileBirthday;
    this.childProfileBirthdayLayout = childProfileBirthdayLayout;
    this.childProfileDeviceError = childProfileDeviceError;
    this.childProfileName = childProfileName;
    this.childProfileNameLayout = childProfileNameLayout;
    this.childProfilePhone = childProfilePhone;
    this.childProfilePhoneLayout = childProfilePhoneLayout;
    this.childProfileReadMore = childProfileReadMore;
    this.childProfileSave = childProfileSave;
    this.childProfileSelectDeviceAsChild = childProfileSelectDeviceAsChild;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching is left to the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.fragment_child_edit, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root already belongs to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChildEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    // For a layout lacking both child_profile_name_layout and child_profile_save, id is
    // child_profile_name_layout when the block is left, because that lookup comes first.
    missingId: {
      id = R.id.child_profile_avatar;
      // The generic lookup result is cast to EditableAvatarWidget on assignment, so a view of
      // another class under this ID throws ClassCastException rather than breaking out.
      EditableAvatarWidget childProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (childProfileAvatar == null) {
        break missingId;
      }

      id = R.id.child_profile_birthday;
      // A view with this ID that is a plain EditText would fail the cast to TextInputEditText on
      // assignment.
      TextInputEditText childProfileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (childProfileBirthday == null) {
        break missingId;
      }

      id = R.id.child_profile_birthday_layout;
      TextInputLayout childProfileBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (childProfileBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.child_profile_device_error;
      TextView childProfileDeviceError = ViewBindings.findChildViewById(rootView, id);
      if (childProfileDeviceError == null) {
        break missingId;
      }

      id = R.id.child_profile_name;
      TextInputEditText childProfileName = ViewBindings.findChildViewById(rootView, id);
      if (childProfileName == null) {
        break missingId;
      }

      id = R.id.child_profile_name_layout;
      TextInputLayout childProfileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (childProfileNameLayout == null) {
        break missingId;
      }

      id = R.id.child_profile_phone;
      TextInputEditText childProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (childProfilePhone == null) {
        break missingId;
      }

      id = R.id.child_profile_phone_layout;
      TextInputLayout childProfilePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (childProfilePhoneLayout == null) {
        break missingId;
      }

      id = R.id.child_profile_read_more;
      // Three Button lookups follow in a row; each checks its own ID, so the reported name
      // identifies exactly which button is absent.
      Button childProfileReadMore = ViewBindings.findChildViewById(rootView, id);
      if (childProfileReadMore == null) {
        break missingId;
      }

      id = R.id.child_profile_save;
      Button childProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (childProfileSave == null) {
        break missingId;
      }

      id = R.id.child_profile_select_device_as_child;
      Button childProfileSelectDeviceAsChild = ViewBindings.findChildViewById(rootView, id);
      if (childProfileSelectDeviceAsChild == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all eleven views are found.
      return new FragmentChildEditBinding((ScrollView) rootView, childProfileAvatar,
          childProfileBirthday, childProfileBirthdayLayout, childProfileDeviceError,
          childProfileName, childProfileNameLayout, childProfilePhone, childProfilePhoneLayout,
          childProfileReadMore, childProfileSave, childProfileSelectDeviceAsChild);
    }
    // Reached only through a break, so id names the first missing view; getResourceName gives a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
