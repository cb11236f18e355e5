package pl.fenlalia.gjd.server.communication.frames.response;

import java.util.List;

import pl.fenlalia.tracker.beans.SmartWatchAlarmClock;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Response sent by server after getting list of alarm clocks assigned to tracker (remotely from application)
 *
 */
public class TrackerAlarmClockListResponse extends AbstractResponse {
    
    /**
     * Raw List, filled only from List<SmartWatchAlarmClock>; the list is kept by reference, not
     * copied.
     */
    public final List alarmClocks;

    public TrackerAlarmClockListResponse(final List<SmartWatchAlarmClock> alarmClocks) {
        this.alarmClocks = alarmClocks;
    }

}
