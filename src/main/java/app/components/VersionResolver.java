/*
 * Supplies a library version string computed from an Android Context.
 */
package app.components;

import android.content.Context;

public interface VersionResolver {
    String resolveVersion(Context context);
}
