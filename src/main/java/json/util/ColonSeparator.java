/*
 * Holds one shared Kotlin Regex matching a single colon character, compiled once at class load.
 */
package json.util;

import kotlin.text.Regex;

public abstract class ColonSeparator {
    public static final Regex separatorRegex = new Regex(":");
}
