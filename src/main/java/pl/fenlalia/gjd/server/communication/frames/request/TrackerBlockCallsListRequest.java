/*
 * Asks the server for a tracker's blocked-call entries and turns the reply into a list. The
 * payload is only the absolute tracker id. The reply starts with a count, followed by that many
 * five-field records, and each record is read in order into a SmartWatchBlockCall.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.ArrayList;

import pl.fenlalia.tracker.beans.SmartWatchBlockCall;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerBlockCallsListResponse;

public class TrackerBlockCallsListRequest extends AbstractRequest<TrackerBlockCallsListResponse> {

    public final long trackerId;

    public TrackerBlockCallsListRequest(long trackerId) {
        // A negative id is made positive here, before getPayload sends it.
        this.trackerId = Math.abs(trackerId);
    }

    @Override
    public final String getPayload() {
        return buildMessage(trackerId);
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_spl";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        // The count sets both the list capacity and the number of loop passes, so a count of 0
        // gives an empty list.
        int numberOfBlockCalls = fieldParser.nextInt();
        ArrayList<SmartWatchBlockCall> smartWatchBlockCalls = new ArrayList<>(numberOfBlockCalls);

        for (int i = 0; i < numberOfBlockCalls; i++) {
            // Java evaluates arguments left to right, so for each record the parser calls map to
            // the constructor parameters as long, long, string, long, long.
            SmartWatchBlockCall smartWatchBlockCall = new SmartWatchBlockCall(
                    fieldParser.nextLong(),
                    fieldParser.nextLong(),
                    fieldParser.nextString(),
                    fieldParser.nextLong(),
                    fieldParser.nextLong()
            );


            smartWatchBlockCalls.add(smartWatchBlockCall);
        }

        return new TrackerBlockCallsListResponse(smartWatchBlockCalls);
    }
}
