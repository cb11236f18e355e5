/*
 * Binds the chat message row layout. inflate builds the view tree from
 * R.layout.activity_chat_message and hands it to bind. bind looks up thirteen descendant views by
 * id in a fixed order and, only if all are found, wraps them with the root in one holder whose
 * fields are final. The nested header view is wrapped by ActivityChatHeaderBinding, so callers
 * reach its children through the header field. The first missing id stops the lookups and raises a
 * NullPointerException naming that resource, so the layout and this class must keep the same ids
 * and view types.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

/**
 * Fields are final and the constructor is private, so an instance exists only after bind has found
 * every view it needs.
 */
public final class ActivityChatMessageBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a layout whose root is another type fails
   * there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the binding built from the view with id header, not the raw View, so the header's own
   * children are already resolved.
   */
  @NonNull
  public final ActivityChatHeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundedImageView attachmentImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final RelativeLayout audioContainer;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout footer;

  private ActivityChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull RelativeLayout messageContainer,
      @NonNull TextView senderName, @NonNull TextView timeText,
      @NonNull ActivityChatHeaderBinding header, @NonNull ProgressBar progressBar,
      @NonNull RoundedImageView attachmentImage, @NonNull ImageView thumbnailImage,
      @NonNull RelativeLayout audioContainer, @NonNull ImageView audioIcon,
      @NonNull SeekBar audioSeekBar, @NonNull TextView durationText, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.messageContainer = messageContainer;
    this.senderName = senderName;
    this.timeText = timeText;
    this.header = header;
    this.progressBar = progressBar;
    this.attachmentImage = attachmentImage;
    this.thumbnailImage = thumbnailImage;
    this.audioContainer = audioContainer;
    this.audioIcon = audioIcon;
    this.audioSeekBar = audioSeekBar;
    this.durationText = durationText;
    this.footer = footer;
  }

  /**
   * Returns the same RelativeLayout that the lookups searched, which is the view a caller attaches
   * or sets as content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is left unattached.
   */
  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself only when asked; passing parent to
   * the inflater still lets it build layout params for that parent type. If attachToParent is true
   * and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of this layout; each findChildViewById searches its descendants
   * and returns null when the id is absent.
   */
  @NonNull
  public static ActivityChatMessageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    // The labelled block lets any null lookup leave with break, skipping the constructor and
    // falling through to the shared error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.avatar_image;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.message_container;
      RelativeLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's children are bound at once; if that call throws, the lookups after it never
      // run.
      ActivityChatHeaderBinding header_binding = ActivityChatHeaderBinding.bind(header);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.attachment_image;
      RoundedImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.audio_container;
      RelativeLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.audio_icon;
      ImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.audio_seek_bar;
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityChatMessageBinding((RelativeLayout) rootView, avatarImage,
          messageContainer, senderName, timeText, header_binding, progressBar, attachmentImage,
          thumbnailImage, audioContainer, audioIcon, audioSeekBar, durationText, footer);
    }
    // getResourceName turns the failing id into its package:type/entry name, so a missing footer
    // gives a message ending in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
