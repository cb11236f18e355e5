/*
 * Binds the smart-watch contacts list screen: a RelativeLayout root holding an add button, a
 * RecyclerView and a message TextView. Inflation goes through bind, which finds the three children
 * in order. If one is missing, bind throws a NullPointerException naming the first missing id
 * instead of returning a partly filled binding.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.fenlalia.gjd.R;

public final class ActivitySmartWatchContactsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Holds the RecyclerView found under the id list; this binding assigns it no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textViewMessage;

  private ActivitySmartWatchContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull RecyclerView list,
      @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.list = list;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartWatchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartWatchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout parameters; addView attaches the
    // tree afterwards if requested, and throws when parent is null.
    View root = inflater.inflate(R.layout.activity_smart_watch_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartWatchContactsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break from this block leaves it naming the child that was
    // absent.
    missingId: {
      id = R.id.addButton;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The root cast happens last, after every child has been found, so a wrong root type
      // surfaces as ClassCastException only when all the ids exist.
      return new ActivitySmartWatchContactsBinding((RelativeLayout) rootView, addButton, list,
          textViewMessage);
    }
    // getResourceName gives package:type/name; for example, a missing RecyclerView produces a
    // message ending in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
