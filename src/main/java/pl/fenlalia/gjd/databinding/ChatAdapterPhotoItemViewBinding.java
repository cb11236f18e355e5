package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pl.fenlalia.gjd.R;

/**
 * Binding for chat_adapter_photo_item_view: a chat photo under its date header.
 */
public final class ChatAdapterPhotoItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ActivityChatHeaderBinding header;

  @NonNull
  public final ShapeableImageView photoImage;

  private ChatAdapterPhotoItemViewBinding(@NonNull LinearLayout root,
      @NonNull ActivityChatHeaderBinding header, @NonNull ShapeableImageView photoImage) {
    this.root = root;
    this.header = header;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ChatAdapterPhotoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_adapter_photo_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterPhotoItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ActivityChatHeaderBinding header_binding = ActivityChatHeaderBinding.bind(header);

      id = R.id.photo_image;
      ShapeableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      return new ChatAdapterPhotoItemViewBinding((LinearLayout) rootView, header_binding, photoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
