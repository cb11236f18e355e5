package sessions;

import android.os.Message;

import java.util.Comparator;

/**
 * Orders messages by their getWhen() times; non-Message arguments throw ClassCastException.
 */
public final class MessageWhenComparator implements Comparator {
    @Override
    public final int compare(final Object a, final Object b) {
        return j5.b_2.a(((Message)a).getWhen(), ((Message)b).getWhen());
    }
}
