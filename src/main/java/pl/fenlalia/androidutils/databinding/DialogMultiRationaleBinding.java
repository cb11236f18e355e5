/*
 * Binds the dialog_multi_rationale layout, whose root must be a RelativeLayout, to one required
 * RecyclerView child that is exposed as the rationales field. inflate builds the view tree and
 * hands it to bind, which throws a NullPointerException naming the ID if that child is absent.
 */
package pl.fenlalia.androidutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.androidutils.R;

public final class DialogMultiRationaleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rationales;

  private DialogMultiRationaleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rationales) {
    this.rootView = rootView;
    this.rationales = rationales;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attaching is
    // requested, addView below does it.
    View root = inflater.inflate(R.layout.dialog_multi_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiRationaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rationales;
      RecyclerView rationales = ViewBindings.findChildViewById(rootView, id);
      if (rationales == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type would raise ClassCastException.
      return new DialogMultiRationaleBinding((RelativeLayout) rootView, rationales);
    }
    // Only reached when the RecyclerView lookup broke out, so id still holds R.id.rationales.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
