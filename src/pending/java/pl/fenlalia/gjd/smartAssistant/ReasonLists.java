/*
 * Holds constant lists of Reason values, built once during class initialization and shared through
 * static fields. Several lists overlap, and the tracker lists use only the _TRACKER variants of
 * the reasons.
 */
package pl.fenlalia.gjd.smartAssistant;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReasonLists {
    public static final ReasonLists instance;
    /**
     * These are raw List types whose elements are Reason values, so callers work with them untyped
     * or cast each element.
     */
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
        // Assignment order here differs from declaration order, but every field is set before any
        // caller can read it.
        gpsUnavailableReasons = CollectionsKt.listOf(new Reason[]{Reason.GPS_UNAVAILABLE, Reason.GPS_DISABLED, Reason.NO_INTERNET_CONNECTION});
        trackerConnectionReasons = CollectionsKt.listOf(new Reason[]{Reason.GPS_UNAVAILABLE_TRACKER, Reason.NO_INTERNET_CONNECTION_TRACKER});
        gpsStopReasons = CollectionsKt.listOf(new Reason[]{Reason.GPS_UNAVAILABLE, Reason.GPS_DISABLED});
        // Holds the same elements in the same order as gpsStopReasons but is a separate list, so
        // equals holds while == does not.
        gpsStopReasonsAlt = CollectionsKt.listOf(new Reason[]{Reason.GPS_UNAVAILABLE, Reason.GPS_DISABLED});
        trackerUnavailableReasons = CollectionsKt.listOf(Reason.GPS_UNAVAILABLE_TRACKER);
        // Contains all three operatorReasons plus NO_INTERNET_CONNECTION and GPS_DISABLED, five in
        // all.
        fullOutageReasons = CollectionsKt.listOf(new Reason[]{Reason.TURNED_OFF, Reason.NO_COVERAGE, Reason.OPERATOR_ERROR, Reason.NO_INTERNET_CONNECTION, Reason.GPS_DISABLED});
        operatorReasons = CollectionsKt.listOf(new Reason[]{Reason.TURNED_OFF, Reason.NO_COVERAGE, Reason.OPERATOR_ERROR});
        trackerOutageReasons = CollectionsKt.listOf(new Reason[]{Reason.TURNED_OFF_TRACKER, Reason.NO_COVERAGE_TRACKER, Reason.NO_INTERNET_CONNECTION_TRACKER});
    }

    private ReasonLists() {
    }
}
