/*
 * Pair of Long values, kept by the history screen as its date range. The typed copies of first and
 * second spare callers a cast.
 */
package app.listeners;

import android.util.Pair;

import pl.fenlalia.gjd.activity.HistoryActivity;

public final class HistoryPair extends Pair {

    public final Long firstValue;
    public final Long secondValue;

    public HistoryPair(HistoryActivity historyActivity, Long firstValue, Long secondValue) {
        super(firstValue, secondValue);
        this.firstValue = (Long) super.first;
        this.secondValue = (Long) super.second;
    }
}
