/*
 * Submits a report about a localizable object for a time period. The payload carries the reason,
 * the description, the absolute id, the period bounds and a type chosen by whether the object is a
 * GpsTracker. The reply is not parsed, and the shared empty response is returned.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;
import pl.fenlalia.gjd.enums.LocalizableType;

public class SendReportRequest extends AbstractRequest<EmptyResponse> {

    public final Localizable localizable;
    public final String reportReason;
    public final String reportDescription;
    public final long periodStart;
    public final long periodEnd;

    public SendReportRequest(Localizable localizable, String reportReason, String reportDescription, long periodStart,
                             long periodEnd) {
        this.localizable = localizable;
        this.reportReason = reportReason;
        this.reportDescription = reportDescription;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
    }

    @Override
    public final String getPayload() {
        // Field order in the payload is fixed: reason, description, absolute id, period start,
        // period end, then type.
        return this.buildMessage(
                reportReason,
                reportDescription,
                Math.abs(localizable.getId()),
                periodStart,
                periodEnd,
                localizable instanceof GpsTracker ? LocalizableType.PERSONAL_TRACKER : LocalizableType.MOBILE_STATION);
    }

    @Override
    public final String getCommandCode() {
        return "GJDVIP_sr";
    }

    @Override
    public final int getTitleResId() {
        return R.string.activity_historyFragment_searchOrderHint;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        return EmptyResponse.EMPTY;
    }
}
