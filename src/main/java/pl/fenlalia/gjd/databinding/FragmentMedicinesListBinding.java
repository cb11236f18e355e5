/*
 * Binds the medicines list layout to typed fields for its add button, its list and the view shown
 * when there are no medicines. Inflate loads the layout and calls bind, which requires four
 * children by id in a fixed order. The included no-medicines view is wrapped in its own binding.
 * The root must be a RelativeLayout, because it is cast twice, once as containerLayout and once as
 * rootView.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.fenlalia.gjd.R;

public final class FragmentMedicinesListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Built in bind by passing the child view with this id to NoMedicinesViewBinding.bind.
   */
  @NonNull
  public final NoMedicinesViewBinding noMedicinesView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls it, after confirming each argument is non-null.
   */
  private FragmentMedicinesListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull RelativeLayout containerLayout,
      @NonNull FrameLayout noMedicinesLayout, @NonNull NoMedicinesViewBinding noMedicinesView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.noMedicinesView = noMedicinesView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the root manually if asked, so the return value
    // is the layout root.
    View root = inflater.inflate(R.layout.fragment_medicines_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicinesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addButton;
      // First check, so an absent addButton is reported even when later ids are also absent.
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The root itself cast, without a lookup or null check; a non-RelativeLayout root throws
      // ClassCastException here, before noMedicinesLayout is tried.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.noMedicinesLayout;
      FrameLayout noMedicinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMedicinesLayout == null) {
        break missingId;
      }

      id = R.id.noMedicinesView;
      // Found as a plain View, because its binding wraps it on the next line instead of a typed
      // widget class.
      View noMedicinesView = ViewBindings.findChildViewById(rootView, id);
      if (noMedicinesView == null) {
        break missingId;
      }
      NoMedicinesViewBinding binding_noMedicinesView = NoMedicinesViewBinding.bind(noMedicinesView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; containerLayout and rootView are
      // the same object.
      return new FragmentMedicinesListBinding((RelativeLayout) rootView, addButton, containerLayout,
          noMedicinesLayout, binding_noMedicinesView, recyclerView);
    }
    // Only the break path arrives here; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
