package pl.fenlalia.gjd.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.core.TimeFormatter;
import app.dialogs.ThemeAttrs;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.ChatAudioPlayer;
import pl.fenlalia.tracker.beans.ChatMessage;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.gjd.databinding.ActivityChatHeaderBinding;
import pl.fenlalia.gjd.databinding.ActivityChatMessageBinding;
import pl.fenlalia.gjd.databinding.ActivityChatNewMessagesDividerBinding;
import pl.fenlalia.gjd.databinding.ChatAdapterPhotoItemViewBinding;
import pl.fenlalia.gjd.image.PicassoProxy;

/**
 * Shows voice messages, photo messages and one new-messages divider for a single tracker's chat.
 * The items list comes from the caller and is edited in place, so each edit is followed by the
 * matching notify call.
 */
public final class ChatAdapter extends SelectionAdapter {
    public final List<ChatAdapterItem> items;
    public final long trackerId;
    public final Bitmap driverAvatar;
    public Context context;
    public ChatAudioPlayer voicePlayer;
    public boolean autoPlayEnabled = true;
    public final PicassoProxy imageLoader;

    /**
     * Selected rows get the theme color at half opacity (alpha 128 of 255). Unselected rows have
     * their background cleared, so a recycled view never keeps an earlier highlight.
     */
    public static void setSelectedHighlight(View view, boolean selected) {
        if (selected) {
            ColorDrawable ds = new ColorDrawable(ThemeAttrs.getThemeColor(R.attr.colorPrimary, view.getContext()));
            ds.setAlpha(128);
            view.setBackground(ds);
        } else {
            view.setBackgroundResource(0);
        }
    }

    /**
     * Counts incoming, unread messages of the given media type. Outgoing messages and non-message
     * items such as the divider are skipped, and an empty list gives 0.
     */
    public final int countUnheard(ChatMessage.MediaType mediaType) {
        int result = 0;
        boolean read;
        for (ChatAdapterItem item : items) {
            if (item instanceof ChatMessage message) {
                if (ChatMessage.Direction.IN.equals(message.direction) && message.mediaType
                        .equals(mediaType)) {
                    read = !message.unread;
                    if (!read) {
                        result++;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Places the divider directly above the first unread incoming message and labels it with the
     * unread voice count plus the unread photo count. Both counts are also stored on the tracker.
     */
    public final void updateNewMessagesDivider() {
        int newVoiceMessages = countUnheard(ChatMessage.MediaType.VOICE_MESSAGE);
        int newPhotos = countUnheard(ChatMessage.MediaType.IMAGE);
        int newMessages = newVoiceMessages + newPhotos;
        Integer newMessagesFrom = null;

        ChatMessage msg;
        boolean inFromNotRead;
        for (ChatAdapterItem item : items) {
            if (item instanceof ChatMessage) {
                msg = ((ChatMessage) item);
                inFromNotRead = ChatMessage.Direction.IN.equals(msg.direction) && msg.unread;
                // Only the first unread incoming message sets the position. Later unread messages
                // are skipped once it is set.
                if (inFromNotRead && (newMessagesFrom == null || newMessagesFrom < 0)) {
                    newMessagesFrom = items.indexOf(msg);
                }
            }
        }

        // Used only to locate the divider currently in the list
        ChatMessage.NewMessagesDivider dividerProbe = new ChatMessage.NewMessagesDivider(0);
        int currentDividerPos = items.indexOf(dividerProbe);
        if (newMessagesFrom != null) {
            // The divider already sits directly above the first unread message, so only its count
            // is refreshed. The row is redrawn only when that count changed.
            if (currentDividerPos >= 0 && currentDividerPos == newMessagesFrom - 1) {
                ChatMessage.NewMessagesDivider divider = (ChatMessage.NewMessagesDivider) items.get(currentDividerPos);
                if (newMessages != divider.position) {
                    divider.position = newMessages;
                    notifyItemChanged(currentDividerPos);
                }
            } else {
                if (currentDividerPos > 0) {
                    items.remove(currentDividerPos);
                    notifyItemRemoved(currentDividerPos);
                }

                // Inserting at the first unread message's index pushes that message down one
                // place, so the divider lands directly above it.
                items.add(newMessagesFrom, new ChatMessage.NewMessagesDivider(newMessages));
                notifyItemInserted(newMessagesFrom);
            }
        } else if (currentDividerPos > 0) {
            items.remove(currentDividerPos);
            notifyItemRemoved(currentDividerPos);
        }

        // The tracker lookup can return null. The counts are then not stored.
        GpsTracker tracker = GJDApplication.instance.getGpsTracker(trackerId);
        if (tracker != null) {
            tracker.setNewVoiceMessagesCount(newVoiceMessages);
            tracker.setNewPhotoMessagesCount(newPhotos);
        }
    }

    /**
     * Returns true when a date header belongs above this item. That happens when there is no
     * earlier message, or when the earlier message's date label differs. Non-message items such as
     * the divider are skipped while looking back.
     */
    public final boolean isSenderChanged(int position, ChatMessage message) {
        ChatMessage prev = null;
        if (position > 0) {
            int index = position - 1;
            while (index >= 0) {
                ChatAdapterItem item = items.get(index);
                if (item instanceof ChatMessage) {
                    prev = (ChatMessage) item;
                    break;
                }
                index--;
            }
        }

        if (prev == null) return true;
        // Date labels are filled lazily, so both are computed before the comparison.
        if (TextUtils.isEmpty(message.dateLabel)) {
            message.updateDateLabel();
        }
        if (TextUtils.isEmpty(prev.dateLabel)) {
            prev.updateDateLabel();
        }
        return !message.dateLabel.equals(prev.dateLabel);
    }

    public ChatAdapter(List<ChatAdapterItem> items, long trackerId, final Bitmap
            driverAvatar, PicassoProxy imageLoader) {
        this.items = items;
        this.trackerId = trackerId;
        this.imageLoader = imageLoader;
        this.driverAvatar = driverAvatar;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // viewType is the ordinal returned by getItemViewType, so both methods depend on the same
        // enum order.
        ChatAdapter$ChatAdapterItem$ViewType type = ChatAdapter$ChatAdapterItem$ViewType.values()[viewType];
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case VOICE_MESSAGE:
                ActivityChatMessageBinding audioMsg = ActivityChatMessageBinding.inflate(inflater, parent, false);
                return new ChatMessageViewHolder(audioMsg);
            case PHOTO_MESSAGE:
                ChatAdapterPhotoItemViewBinding photoBinding = ChatAdapterPhotoItemViewBinding.inflate(inflater, parent, false);
                return new PhotoMessageViewHolder(photoBinding);
            case NEW_MESSAGES_DIVIDER:
                ActivityChatNewMessagesDividerBinding newMessagesDivider = ActivityChatNewMessagesDividerBinding.inflate(inflater, parent, false);
                return new NewMessagesDividerViewHolder(newMessagesDivider);
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stops and releases the voice player, then clears the field. Release and clearing still run
     * when stop throws IllegalStateException, and a null player is left alone.
     */
    public final void releasePlayer() {
        if (voicePlayer != null) {
            try {
                voicePlayer.stop();
            } catch (IllegalStateException ignored) {
                // The player was in a state where stopping is not allowed
            } finally {
                voicePlayer.release();
                voicePlayer = null;
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatAdapterItem item = items.get(position);
        switch (item.getViewType()) {
            case VOICE_MESSAGE:
                ChatMessageViewHolder messageViewHolder = (ChatMessageViewHolder) holder;
                ChatMessage message = (ChatMessage) item;
                boolean selected = getSelectedPositions().contains(position);
                boolean senderChanged = isSenderChanged(position, message);
                // Both ids are formatted as decimals. With trackerId 7 and messageId 42, the query
                // ends in trackerId=7&messageId=42.
                Uri uri = Uri.parse(String.format("%1$s%2$s/smartwatchVoiceMessageServlet?trackerId=%3$d&messageId=%4$d",
                        app.server.ServerSetting.resolve("https://service.example/"), "", trackerId, message.messageId));
                // The footer's params are edited in place. Both LEFT and RIGHT rules are set on
                // every bind because a recycled holder may still carry the other direction's rule.
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) messageViewHolder.binding.footer.getLayoutParams();
                if (ChatMessage.Direction.IN.equals(message.direction)) {
                    p.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    messageViewHolder.binding.audioContainer.setBackgroundResource(R.drawable.drawable_chat_bubble_in);
                    if (driverAvatar != null) {
                        messageViewHolder.binding.avatarImage.setImageBitmap(driverAvatar);
                    }
                    messageViewHolder.binding.messageContainer.setVisibility(View.VISIBLE);
                } else {
                    p.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                    p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    messageViewHolder.binding.audioContainer.setBackgroundResource(R.drawable.drawable_chat_bubble_out);
                    messageViewHolder.binding.messageContainer.setVisibility(View.GONE);
                }
                // These are defaults. timeText and durationText become visible only when a cached
                // duration exists or when this message is the one held by the player.
                messageViewHolder.binding.durationText.setVisibility(View.INVISIBLE);
                messageViewHolder.binding.progressBar.setVisibility(View.INVISIBLE);
                messageViewHolder.binding.thumbnailImage.setVisibility(View.VISIBLE);
                messageViewHolder.binding.timeText.setVisibility(View.INVISIBLE);
                messageViewHolder.binding.footer.setLayoutParams(p);
                // The send time is shown as HH:mm, for example 14:05.
                messageViewHolder.binding.senderName.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.timestamp));
                // Cached durations are divided by 1000 before formatting, so 65400 becomes 65.
                Integer dur = (Integer) ChatAudioPlayer.durations.get(message.messageId);
                if (dur != null && dur > 0) {
                    messageViewHolder.binding.timeText.setVisibility(View.VISIBLE);
                    messageViewHolder.binding.durationText.setVisibility(View.VISIBLE);
                    messageViewHolder.binding.timeText.setText(TimeFormatter.formatDuration(dur / 1000));
                } else {
                    messageViewHolder.binding.timeText.setVisibility(View.INVISIBLE);
                    messageViewHolder.binding.durationText.setVisibility(View.INVISIBLE);
                }
                // The field is read once into a local so every check below uses the same player.
                ChatAudioPlayer voicePlayer = this.voicePlayer;
                if (voicePlayer != null) {
                    if (voicePlayer.messageId == message.messageId) {
                        // The player is moved to the holder now showing its message, so progress
                        // updates reach the visible row after recycling.
                        voicePlayer.holder = messageViewHolder;
                        if (voicePlayer.isPlaying()) {
                            voicePlayer.holder.binding.thumbnailImage.setImageResource(R.drawable.ic_pause);
                        } else {
                            voicePlayer.holder.binding.thumbnailImage.setImageResource(R.drawable.ic_play);
                        }
                        messageViewHolder.binding.timeText.setVisibility(View.VISIBLE);
                        messageViewHolder.binding.durationText.setVisibility(View.VISIBLE);
                        voicePlayer.startProgressUpdates();
                    } else {
                        // Rows not held by the player are reset to the play icon, zero progress
                        // and zero time. This clears state left behind by a recycled holder.
                        messageViewHolder.binding.thumbnailImage.setImageResource(R.drawable.ic_play);
                        messageViewHolder.binding.audioSeekBar.setProgress(0);
                        messageViewHolder.binding.durationText.setText(TimeFormatter.formatDuration(0L));
                    }
                } else {
                    messageViewHolder.binding.thumbnailImage.setImageResource(R.drawable.ic_play);
                    messageViewHolder.binding.audioSeekBar.setProgress(0);
                    messageViewHolder.binding.durationText.setText(TimeFormatter.formatDuration(0L));
                }

                setSelectedHighlight(messageViewHolder.view, selected);
                // On outgoing messages, audioIcon appears once the message is read, and INVISIBLE
                // keeps its space. On incoming messages, the icon is GONE and the attachment
                // background color marks read or unread.
                if (ChatMessage.Direction.OUT.equals(message.direction)) {
                    if (!message.unread) {
                        messageViewHolder.binding.audioIcon.setVisibility(View.VISIBLE);
                    } else {
                        messageViewHolder.binding.audioIcon.setVisibility(View.INVISIBLE);
                    }
                } else {
                    messageViewHolder.binding.audioIcon.setVisibility(View.GONE);
                    if (!message.unread) {
                        messageViewHolder.binding.attachmentImage
                                .setBackgroundColor(ThemeAttrs.getThemeColor(R.attr.colorAccent, messageViewHolder.binding
                                        .attachmentImage.getContext()));
                    } else {
                        messageViewHolder.binding.attachmentImage
                                .setBackgroundColor(messageViewHolder.binding.attachmentImage.getResources().getColor(R.color
                                        .teal_200));
                    }
                }
                // A new listener is made on each bind so it captures this message, its URI and the
                // current selection state.
                VoiceMessageClickListener listener = new VoiceMessageClickListener(this, message, uri, messageViewHolder, selected);
                messageViewHolder.binding.thumbnailImage.setOnClickListener(listener);
                messageViewHolder.binding.footer.setOnClickListener(listener);

                ActivityChatHeaderBinding headerBinding = messageViewHolder.binding.header;
                TextView header = headerBinding.titleText;
                View root = headerBinding.rootLayout;
                // The date header is shown only on the first message of a date group.
                if (senderChanged) {
                    if (TextUtils.isEmpty(message.dateLabel)) {
                        message.updateDateLabel();
                    }
                    header.setText(message.dateLabel);
                    root.setVisibility(View.VISIBLE);
                } else {
                    root.setVisibility(View.GONE);
                }
                break;
            case PHOTO_MESSAGE:
                PhotoMessageViewHolder vh = (PhotoMessageViewHolder) holder;
                ChatMessage msg = (ChatMessage) item;
                selected = getSelectedPositions().contains(position);
                senderChanged = isSenderChanged(position, msg);
                ShapeableImageView imageView = vh.binding.photoImage;
                // For photo messages, msg.text is passed to the image loader as the image source.
                imageLoader.load(imageView, msg.text, true);
                // A tap opens the photo
                vh.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(msg.text))));

                setSelectedHighlight(vh.view, selected);
                ActivityChatHeaderBinding vBinding = ((PhotoMessageViewHolder) holder).binding.header;
                header = vBinding.titleText;
                root = vBinding.rootLayout;
                if (senderChanged) {
                    if (TextUtils.isEmpty(msg.dateLabel)) {
                        msg.updateDateLabel();
                    }
                    header.setText(msg.dateLabel);
                    root.setVisibility(View.VISIBLE);
                } else {
                    root.setVisibility(View.GONE);
                }
                break;
            case NEW_MESSAGES_DIVIDER:
                NewMessagesDividerViewHolder dividerViewHolder = (NewMessagesDividerViewHolder) holder;
                ChatMessage.NewMessagesDivider divider = (ChatMessage.NewMessagesDivider) item;
                // The divider text is built from a format string using the unread count.
                dividerViewHolder.binding.dividerText.setText(dividerViewHolder.binding.dividerText.getContext().getString(R.string.chat_new_messages_divider, divider.position));
                break;
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }
}
