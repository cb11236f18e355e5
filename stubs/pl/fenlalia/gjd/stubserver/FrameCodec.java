// Stand-in for the app's own server (which can't be had here): reads and writes the GJD command
// frames as the app's AbstractRequest.buildMessage writes them and its FieldParser reads them.
package pl.fenlalia.gjd.stubserver;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class FrameCodec {

    /** A frame the app sent: its code, its unescaped fields and the raw text after the code. */
    static final class Frame {
        final String code;
        final List<String> fields = new ArrayList<>();
        final String raw;

        Frame(String code, String raw) {
            this.code = code;
            this.raw = raw;
        }

        String s(int i) {
            return i < fields.size() && !fields.get(i).isEmpty() ? fields.get(i) : null;
        }

        long l(int i) {
            String v = s(i);
            return v == null ? 0 : Long.parseLong(v);
        }

        boolean b(int i) {
            return "1".equals(s(i));
        }
    }

    /** A field that the app reads with FieldParser.nextString(): escaped only, not URL-encoded. */
    static final class Raw {
        final String text;

        Raw(String text) {
            this.text = text;
        }
    }

    private static final int[] TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int b = i;
            for (int bit = 0; bit < 8; bit++) {
                b = (b & 1) != 0 ? b >> 1 ^ 0xa001 : b >> 1;
            }
            TABLE[i] = b;
        }
    }

    static String crc(String text) {
        return crc(text, StandardCharsets.UTF_8);
    }

    /** The app sums the bytes of its default charset, which need not be UTF-8 on every host. */
    static String crc(String text, Charset charset) {
        int crc = 0;
        for (byte b : text.getBytes(charset)) {
            crc = TABLE[(b ^ crc) & 0xff] ^ crc >> 8;
        }
        return String.format("%04x", crc & 0xffff);
    }

    /** Returns null when the frame is malformed or its checksum is wrong. */
    static Frame parse(String text) {
        int star = text.lastIndexOf("*0x");
        if (star < 0 || !text.endsWith("!") || text.length() != star + 8) {
            return null;
        }
        String body = text.substring(0, star);
        String sent = text.substring(star + 3, star + 7);
        if (!crc(body).equals(sent) && !crc(body, Charset.defaultCharset()).equals(sent)) {
            return null;
        }
        int comma = body.indexOf(',');
        Frame frame = new Frame(comma < 0 ? body : body.substring(0, comma), comma < 0 ? "" : body.substring(comma + 1));
        if (comma >= 0) {
            for (String field : frame.raw.split(",", -1)) {
                frame.fields.add(unescape(field));
            }
        }
        return frame;
    }

    static String unescape(String s) {
        return s.replace("&#44;", ",").replace("&#33;", "!").replace("&#42;", "*");
    }

    static String escape(String s) {
        return s.replace(",", "&#44;").replace("!", "&#33;").replace("*", "&#42;");
    }

    /** FieldParser.nextText URL-decodes and then reads HTML, so text goes the opposite way. */
    static String text(String s) {
        String html = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return URLEncoder.encode(html, StandardCharsets.UTF_8).replace("*", "%2A");
    }

    /** code,field,...*0xCRC! with a collection written as its size followed by its elements. */
    static String build(String code, Object... values) {
        StringBuilder sb = new StringBuilder(code);
        for (Object value : values) {
            append(sb, value);
        }
        String body = sb.toString();
        return body + "*0x" + crc(body) + "!";
    }

    private static void append(StringBuilder sb, Object value) {
        if (value instanceof Collection<?> c) {
            sb.append(',').append(c.size());
            for (Object o : c) {
                append(sb, o);
            }
            return;
        }
        if (value instanceof Object[] array) {
            for (Object o : array) {
                append(sb, o);
            }
            return;
        }
        sb.append(',');
        if (value instanceof Raw raw) {
            sb.append(escape(raw.text));
        } else if (value instanceof Boolean flag) {
            sb.append(flag ? "1" : "0");
        } else if (value instanceof Number) {
            sb.append(value);
        } else if (value != null) {
            sb.append(text(value.toString()));
        }
    }

    /** The error frame that NetworkRequester reads: GJD_E,code,message. */
    static String error(int code, String... messages) {
        StringBuilder sb = new StringBuilder("GJD_E,").append(code);
        for (String message : messages) {
            sb.append(',').append(escape(message));
        }
        String body = sb.toString();
        return body + "*0x" + crc(body) + "!";
    }

    private FrameCodec() {
    }
}
