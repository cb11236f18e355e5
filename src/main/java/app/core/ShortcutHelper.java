/*
 * Static pass-throughs for building launcher shortcuts. Each method forwards one call unchanged to
 * ShortcutInfo.Builder or ShortcutManager. Those classes exist only from API level 25, so callers
 * must check the SDK level first. Typical use is to create a builder, set labels, intent, icon and
 * the rest, then publish the built list with setDynamicShortcuts.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.Set;

public abstract class ShortcutHelper {
    /**
     * Makes the same builder call as setIcon.
     */
    public static void setShortcutIconCompat(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence message) {
        builder.setDisabledMessage(message);
    }

    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void doNothing() {
    }

    public static void setRank(ShortcutInfo.Builder builder, int rank) {
        builder.setRank(rank);
    }

    public static void setActivity(ShortcutInfo.Builder builder, ComponentName activity) {
        builder.setActivity(activity);
    }

    public static void setIntent(ShortcutInfo.Builder builder, Intent intent) {
        builder.setIntent(intent);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
        builder.setExtras(extras);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder,  CharSequence label) {
        builder.setLongLabel(label);
    }

    public static void setShortLabel(ShortcutInfo.Builder builder, String label) {
        builder.setShortLabel(label);
    }

    /**
     * The Set is raw, but the builder expects category strings.
     */
    public static void setCategories(ShortcutInfo.Builder builder, Set categories) {
        builder.setCategories(categories);
    }

    /**
     * Replaces the app's whole set of dynamic shortcuts with this list, and the boolean result of
     * the manager call is dropped.
     */
    public static void setDynamicShortcuts(ShortcutManager manager, ArrayList shortcuts) {
        manager.setDynamicShortcuts(shortcuts);
    }
}
