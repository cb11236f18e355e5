/*
 * Joins entries into one string, with the list separator placed between them and not before the
 * first.
 */
package app.listeners;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.NotificationPersonEditActivity;

public final class NotificationPersonTextBuilder {
    public final NotificationPersonEditActivity activity;
    public final StringBuilder builder;
    public boolean first;
    public boolean withPrefix;

    public NotificationPersonTextBuilder(NotificationPersonEditActivity notificationPersonEditActivity, boolean z) {
        this.activity = notificationPersonEditActivity;
        this.first = true;
        this.withPrefix = z;
        this.builder = new StringBuilder();
    }

    /**
     * The first call clears first, so every later call adds the separator before its entry; "a",
     * "b", "c" become a, separator, b, separator, c.
     */
    public final void appendEntry(String str) {
        if (this.first) {
            this.first = false;
        } else {
            this.builder.append(this.activity.getString(R.string.list_separator));
        }
        this.builder.append(str);
    }
}
