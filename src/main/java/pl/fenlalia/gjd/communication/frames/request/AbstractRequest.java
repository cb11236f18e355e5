/*
 * Base of the request frames. Each subclass supplies a command code, a payload string and a parser
 * for the reply. This class builds comma-separated frames with an escaped field encoding and a
 * CRC-16 trailer. Subclasses have getPayload call buildMessage with their fields in wire order,
 * and parseResponse must read reply fields through FieldParser in the order the server writes
 * them. A shared Gson is taken lazily from Koin for subclasses that send or read JSON.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.core.Crc16Calculator;
import app.dialogs.FieldParser;

import com.google.gson.Gson;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import pl.fenlalia.androidutils.enums.HttpMethod;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public abstract class AbstractRequest<T extends AbstractResponse> implements Serializable {

    /**
     * Resolved from Koin on the first getValue call, not when the request is constructed.
     */
    public final Lazy<Gson> gson = KoinJavaComponent.inject(Gson.class);

    public abstract String getCommandCode();

    public abstract String getPayload();

    public abstract AbstractResponse parseResponse(FieldParser parser);

    /**
     * Defaults used unless a subclass overrides them: not silent, POST, and the JSON progress
     * title.
     */
    public boolean isSilent() {
        return false;
    }

    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    public int getTitleResId() {
        return R.string.progress_dialog_communicationtitle_json;
    }

    /**
     * Builds a frame "CODE,field,...*0xCRC!" where CRC is a 16-bit checksum of everything before '*'.
     */
    public final String buildMessage(Object... objArr) {
        StringBuilder sb = new StringBuilder(getCommandCode());
        for (Object obj : objArr) {
            appendValue(sb, obj);
        }
        Crc16Calculator crc16 = new Crc16Calculator();
        // Table-driven CRC that starts at zero and runs over the bytes of the frame built so far,
        // in the platform default charset. Each byte indexes the table together with the low byte
        // of the running value, and the running value is then shifted right by 8.
        crc16.crc = 0;
        for (byte b : sb.toString().getBytes()) {
            int value = crc16.crc;
            crc16.crc = Crc16Calculator.crcTable[(b ^ value) & 0xff] ^ value >> 8;
        }
        sb.append("*");
        sb.append("0x");
        // The mask keeps 16 bits and the loop pads to four lowercase hex digits, so 0x1a becomes
        // "001a". The trailer is therefore "*0x", four digits and "!".
        String hexString = Integer.toHexString(65535 & crc16.crc);
        for (int i = 4 - hexString.length(); i > 0; i--) {
            sb.append("0");
        }
        sb.append(hexString);
        sb.append("!");
        return sb.toString();
    }

    /**
     * Writes a comma and then one encoded value. Null gives an empty field, a Boolean gives "1" or
     * "0", and a JsonPayload gives its text unescaped. Strings and other objects give their text
     * with ',', '!' and '*' replaced by entities so they cannot break the frame. Collections and
     * maps write their size and then each element, so a list of "a" and "b" becomes ",2,a,b".
     */
    public static void appendValue(StringBuilder sb, Object obj) {
        sb.append(",");
        if (obj != null) {
            if (obj instanceof JsonPayload) {
                sb.append(((JsonPayload) obj).json);
            } else if (obj instanceof String) {
                sb.append(((String) obj).replace(",", "&#44;").replace("!", "&#33;").replace("*", "&#42;"));
            } else if (obj instanceof Boolean) {
                sb.append(((Boolean) obj) ? "1" : "0");
            } else {
                if (obj instanceof Collection) {
                    Collection collection = (Collection) obj;
                    sb.append(collection.size());
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        appendValue(sb, it.next());
                    }
                } else if (obj instanceof Map) {
                    Map map = (Map) obj;
                    sb.append(map.size());
                    Iterator it2 = map.entrySet().iterator();
                    while (it2.hasNext()) {
                        appendValue(sb, it2.next());
                    }
                } else if (obj instanceof Map.Entry) {
                    // key and value follow directly, without the entry's own separator
                    Map.Entry entry = (Map.Entry) obj;
                    // For example, the map {k=v} becomes ",1,k,v".
                    sb.deleteCharAt(sb.length() - 1);
                    appendValue(sb, entry.getKey());
                    appendValue(sb, entry.getValue());
                } else {
                    sb.append(String.valueOf(obj).replace(",", "&#44;").replace("!", "&#33;").replace("*", "&#42;"));
                }
            }
        } else {
            sb.append("");
        }
    }

    /**
     * Reverses the entity replacement on text read from replies; JSON replies go through this
     * before Gson parses them.
     */
    public static String unescape(String str) {
        return str.replace("&#44;", ",").replace("&#33;", "!").replace("&#42;", "*");
    }
}
