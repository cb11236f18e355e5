package pl.fenlalia.gjd.server.communication.frames.response;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Response sent by server after creating/editing/removing alarm clock in tracker (remotely from application)
 *
 */
public class TrackerAlarmClockCrudResponse extends AbstractResponse {

}
