package pl.fenlalia.gjd.smartAssistant;

import java.util.List;

import kotlin.collections.D_2;
import kotlin.collections.E_2;

/**
 * Fixed groups of Reason values, built once when the class first loads and shared through static
 * fields.
 */
public final class ReasonLists {
    public static final ReasonLists instance;
    public static final List gpsStopReasons;
    public static final List trackerUnavailableReasons;
    public static final List operatorReasons;
    public static final List gpsUnavailableReasons;
    public static final List gpsStopReasonsAlt;
    public static final List trackerConnectionReasons;
    public static final List fullOutageReasons;
    public static final List trackerOutageReasons;

    static {
        ReasonLists lists = new ReasonLists();
        instance = lists;
        gpsUnavailableReasons = E_2.i(new Reason[]{Reason.GPS_UNAVAILABLE, Reason.GPS_DISABLED, Reason.NO_INTERNET_CONNECTION});
        trackerConnectionReasons = E_2.i(new Reason[]{Reason.GPS_UNAVAILABLE_TRACKER, Reason.NO_INTERNET_CONNECTION_TRACKER});
        gpsStopReasons = E_2.i(new Reason[]{Reason.GPS_UNAVAILABLE, Reason.GPS_DISABLED});
        // Same two reasons as gpsStopReasons, but a separate list object held in its own field.
        gpsStopReasonsAlt = E_2.i(new Reason[]{Reason.GPS_UNAVAILABLE, Reason.GPS_DISABLED});
        // Built from the tracker GPS reason alone, unlike the array-based groups around it.
        trackerUnavailableReasons = D_2.b(Reason.GPS_UNAVAILABLE_TRACKER);
        // Contains every operatorReasons entry plus the internet and GPS-disabled reasons.
        fullOutageReasons = E_2.i(new Reason[]{Reason.TURNED_OFF, Reason.NO_COVERAGE, Reason.OPERATOR_ERROR, Reason.NO_INTERNET_CONNECTION, Reason.GPS_DISABLED});
        operatorReasons = E_2.i(new Reason[]{Reason.TURNED_OFF, Reason.NO_COVERAGE, Reason.OPERATOR_ERROR});
        trackerOutageReasons = E_2.i(new Reason[]{Reason.TURNED_OFF_TRACKER, Reason.NO_COVERAGE_TRACKER, Reason.NO_INTERNET_CONNECTION_TRACKER});
    }

    private ReasonLists() {
    }
}
