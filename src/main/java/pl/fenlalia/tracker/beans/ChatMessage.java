/*
 * Chat list item for a voice or image message, carrying an id, direction, timestamp and a day
 * label computed against the current clock. Equality rests only on the id and direction. A nested
 * divider item marks where new messages begin.
 */
package pl.fenlalia.tracker.beans;

import android.text.format.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.ChatAdapterItem;
import pl.fenlalia.gjd.adapter.ChatAdapter$ChatAdapterItem$ViewType;

public class ChatMessage extends ChatAdapterItem implements Serializable {
    /**
     * Both formatters are shared by every message and use the default locale read at class load.
     * SimpleDateFormat holds mutable state, so labels need to be computed on one thread.
     */
    public static final SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    public static final SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
    public long messageId;
    public MediaType mediaType;
    public String text;
    public Direction direction;
    public long timestamp;
    public String dateLabel;
    public boolean unread;

    @Override
    public final ChatAdapter$ChatAdapterItem$ViewType getViewType() {
        ChatAdapter$ChatAdapterItem$ViewType viewType;
        // Any value other than VOICE_MESSAGE (that is, IMAGE) becomes a photo row. The
        // constructors that take no media type leave it null, which makes this call throw.
        if (mediaType.equals(MediaType.VOICE_MESSAGE)) {
            viewType = ChatAdapter$ChatAdapterItem$ViewType.VOICE_MESSAGE;
        } else {
            viewType = ChatAdapter$ChatAdapterItem$ViewType.PHOTO_MESSAGE;
        }
        return viewType;
    }

    public ChatMessage() {
    }

    public ChatMessage(int messageId, Direction direction, long timestamp) {
        this.messageId = messageId;
        this.direction = direction;
        this.timestamp = timestamp;
        // The label is fixed from the clock at this moment. It goes stale after midnight unless
        // updateDateLabel runs again.
        updateDateLabel();
    }

    public ChatMessage(int messageId, Direction direction, long timestamp, boolean unread) {
        this.messageId = messageId;
        this.direction = direction;
        this.timestamp = timestamp;
        this.unread = unread;
        updateDateLabel();
    }

    public ChatMessage(int messageId, Direction direction, long timestamp, long durationMillis, MediaType mediaType) {
        this(messageId, direction, timestamp);
        this.mediaType = mediaType;
    }

    public final void updateDateLabel() {
        // 7 * 24 * 3600 * 1000 = 604,800,000 ms, which fits in an int. Inside that week the label
        // is "today", "yesterday" or the weekday name. Older messages get the day, month name and
        // year.
        if (timestamp > (System.currentTimeMillis() - (7 * 24 * 3600 * 1000))) {
            if (DateUtils.isToday(timestamp)) {
                dateLabel = GJDApplication.instance.getString(R.string.today);
            } else if (DateUtils.isToday(timestamp + (24 * 3600 * 1000))) {
                dateLabel = GJDApplication.instance.getString(R.string.yesterday);
            } else {
                dateLabel = dayNameFormat.format(timestamp);
            }
        } else {
            dateLabel = fullDateFormat.format(timestamp);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatMessage message = (ChatMessage) o;

        // Timestamp, text and unread state are ignored, so the same id with IN and with OUT counts
        // as two different messages.
        return messageId == message.messageId && direction == message.direction;
    }

    @Override
    public final int hashCode() {
        int result = (int) (messageId ^ (messageId >>> 32));
        // A null direction makes this throw.
        result = 31 * result + direction.hashCode();
        return result;
    }

    public enum Direction {
        IN, OUT
    }

    public enum MediaType {
        VOICE_MESSAGE, IMAGE
    }

    public static class NewMessagesDivider extends ChatAdapterItem implements Serializable {

        public int position;

        public NewMessagesDivider(int position) {
            this.position = position;
        }

        @Override
        public final ChatAdapter$ChatAdapterItem$ViewType getViewType() {
            return ChatAdapter$ChatAdapterItem$ViewType.NEW_MESSAGES_DIVIDER;
        }

        @Override
        public final boolean equals(Object o) {
            // Any two dividers are equal, whatever their position.
            return o instanceof NewMessagesDivider;
        }
    }
}
