/*
 * Requests the location history of a localizable object between two timestamps and turns the reply
 * into a list of LocationPoint2. A GpsTracker uses one command code and a compact nine-field
 * record per point. Any other localizable uses another code and a 21-field record with skipped
 * positions. Both layouts are read through the parser's cursor. The list is reversed before it is
 * returned.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.Collections;
import java.util.LinkedList;

import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.tracker.beans.LocationPoint2;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.AlertType;
import pl.fenlalia.gjd.enums.LocationSource;
import pl.fenlalia.gjd.server.communication.frames.response.LocalizableGetHistoryResponse;

public class LocalizableGetHistoryRequest extends AbstractRequest<LocalizableGetHistoryResponse> {

    public final Localizable localizable;
    public final long fromTime;
    public final long toTime;

    public LocalizableGetHistoryRequest(Localizable localizable, long fromTime, long toTime) {
        this.localizable = localizable;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    @Override
    public final String getPayload() {
        // The payload sends the absolute id followed by the from and to timestamps.
        return this.buildMessage(Math.abs(localizable.getId()), fromTime, toTime);
    }

    @Override
    public final String getCommandCode() {
        // This choice must match the branch taken in parseResponse, because each command returns
        // its own record layout.
        return localizable instanceof GpsTracker ? "GJDPT_the" : "GJDVIP_th";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        LinkedList<LocationPoint2> locationPoints = new LinkedList<>();
        if (localizable instanceof GpsTracker) {
            // Tracker layout per point: latitude, longitude, address, start, end, source code,
            // accuracy, tracker id and alert code, nine fields in all.
            int length = fieldParser.nextInt();
            for (int i = 0; i < length; i++) {
                LocationPoint2 item = new LocationPoint2();
                item.latitude = fieldParser.nextDouble();
                item.longitude = fieldParser.nextDouble();
                item.address = fieldParser.nextText();
                item.timestamp = fieldParser.nextLong();
                item.endTimestamp = fieldParser.nextLong();
                // The source code is kept as an Integer. A null code leaves source null, and any
                // non-null code other than GPS or WIFI maps to GSM.
                final Integer sourceCode = fieldParser.nextInt();
                LocationSource source = null;
                if (sourceCode != null) {
                    if (sourceCode.intValue() == LocationSource.GPS.getCode()) {
                        source = LocationSource.GPS;
                    } else if (sourceCode.intValue() == LocationSource.WIFI.getCode()) {
                        source = LocationSource.WIFI;
                    } else {
                        source = LocationSource.GSM;
                    }
                }
                item.source = source;
                item.accuracy = fieldParser.nextInt();
                item.trackerId = fieldParser.nextLong();
                // The second argument to getByCode is false here but true in the other layout.
                item.alertType = AlertType.getByCode(fieldParser.nextInt(), false);
                locationPoints.add(item);
            }
        } else {
            // Other layout per point is 21 fields. Fields 1, 4, 6, 9 and 11 are skipped, as are
            // the seven fields after the alert code.
            int length = fieldParser.nextInt();
            for (int i = 0; i < length; i++) {
                LocationPoint2 item = new LocationPoint2();
                fieldParser.skip();
                item.latitude = fieldParser.nextDouble();
                item.longitude = fieldParser.nextDouble();
                fieldParser.skip();
                item.address = fieldParser.nextText();
                fieldParser.skip();
                item.timestamp = fieldParser.nextLong();
                item.endTimestamp = fieldParser.nextLong();
                fieldParser.skip();
                final Integer sourceCode = fieldParser.nextInt();
                LocationSource source = null;
                if (sourceCode != null) {
                    if (sourceCode.intValue() == LocationSource.GPS.getCode()) {
                        source = LocationSource.GPS;
                    } else if (sourceCode.intValue() == LocationSource.WIFI.getCode()) {
                        source = LocationSource.WIFI;
                    } else {
                        source = LocationSource.GSM;
                    }
                }
                item.source = source;
                fieldParser.skip();
                item.accuracy = fieldParser.nextInt();
                item.trackerId = fieldParser.nextLong();
                item.alertType = AlertType.getByCode(fieldParser.nextInt(), true);
                fieldParser.skip();
                fieldParser.skip();
                fieldParser.skip();
                fieldParser.skip();
                fieldParser.skip();
                fieldParser.skip();
                fieldParser.skip();
                locationPoints.add(item);
            }
        }
        // Reversing makes the last point received come first in the response.
        Collections.reverse(locationPoints);
        return new LocalizableGetHistoryResponse(locationPoints);
    }
}
