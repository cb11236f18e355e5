/*
 * Splits a comma-separated record and reads its fields as typed values, either by fixed index or
 * in order through a cursor. Bodies starting with GJD are cut at the first '*' and split on commas
 * keeping empty trailing fields; field 0 is the prefix, so index n reads fields[n+1] and the
 * cursor starts at 1. Other bodies become a two-element array holding the body twice. Text fields
 * are URL-decoded and parsed as HTML.
 */
package app.dialogs;

import android.text.Spanned;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class FieldParser {
    public int position = 1;
    public final String[] fields;

    /**
     * Malformed escapes leave the text undecoded; then a literal backslash-n becomes a line-break
     * tag and backslash-t a tab, e.g. "a+b\nc" with a literal backslash gives "a b<br />c".
     */
    public static Spanned decodeText(String text) {
        try {
            text = URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException ignored) {
        }
        text = text.replaceAll("\\\\n", "<br />");
        text = text.replaceAll("\\\\t", "\t");
        return HtmlUtils.fromHtml(text);
    }

    public FieldParser(String body) {
        if (body.startsWith("GJD")) {
            // E.g. "GJD,1,abc*xx" gives ["GJD","1","abc"], so getInt(0) returns 1 and getText(1)
            // returns "abc".
            fields = body.split("\\*")[0].split(",", -1);
        } else {
            // Field 1 is the whole body, so nextString or getText(0) returns it unchanged or
            // decoded.
            fields = new String[]{body, body};
        }
    }

    /**
     * Unparsable values return null, while an index past the end throws
     * ArrayIndexOutOfBoundsException; the same holds for getInt and getLong.
     */
    public final Double getDouble(int index) {
        try {
            return Double.parseDouble(fields[index + 1]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final String getText(int index) {
        return decodeText(fields[index + 1]).toString();
    }

    public final Integer getInt(int index) {
        try {
            return Integer.parseInt(fields[index + 1]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final Long getLong(int index) {
        try {
            return Long.parseLong(fields[index + 1]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final void skip() {
        position += 1;
    }

    public final void skipCount(int count) {
        position += count;
    }

    public final Boolean nextBoolean() {
        // Only "1" reads as true; any other value, including an empty field, is false.
        String value = fields[position++];
        return value != null && value.equals("1");
    }

    public final Double nextDouble() {
        String value = fields[position++];
        if (value != null) {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    public final String nextText() {
        return decodeText(fields[position++]).toString();
    }

    public final Integer nextInt() {
        String value = fields[position++];
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    public final Long nextLong() {
        String value = fields[position++];
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    public final String nextString() {
        return fields[position++];
    }
}
