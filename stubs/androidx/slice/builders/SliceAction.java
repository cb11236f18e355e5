// Stand-in for AndroidX Slice, which no registry here serves: an action (pending intent, icon, title) on a row.
package androidx.slice.builders;

import android.app.PendingIntent;
import androidx.core.graphics.drawable.IconCompat;

public final class SliceAction {
    public final PendingIntent action;
    public final IconCompat icon;
    public final int imageMode;
    public final CharSequence title;

    private SliceAction(PendingIntent action, IconCompat icon, int imageMode, CharSequence title) {
        this.action = action;
        this.icon = icon;
        this.imageMode = imageMode;
        this.title = title;
    }

    public static SliceAction create(PendingIntent action, IconCompat icon, int imageMode, CharSequence title) {
        return new SliceAction(action, icon, imageMode, title);
    }
}
